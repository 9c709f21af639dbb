# Layout "SlidePnlBotfrm2": the bottom slide panel of showponly (100%x x 20%y or 30%y).
# The two buttons have no fields; only their events (BpBtPlay, BpBtStop) are used. pnlbg only colours the panel.
# name|Type|parent|left|top|width|height|event|props
pnlbg|Panel|-|0|0|100%|100%||color=#E0203040
bpbtplay|Button|-|10%|20%|35%|60%|bpbtplay|text=Play;textsize=16
bpbtstop|Button|-|55%|20%|35%|60%|bpbtstop|text=Stop;textsize=16
