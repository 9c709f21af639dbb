# Layout "SlidePnlTopfrm2": the top slide panel of showponly (100%x x 15%y or 25%y).
# pnlbg only colours the panel (no field binds it).
# name|Type|parent|left|top|width|height|event|props
pnlbg|Panel|-|0|0|100%|100%||color=#E0203040
bttopmenu|Button|-|5|15%|50|70%||text=Menu;textsize=9
toppnlnigh|Panel|-|60|15%|50|70%||tag=0
topinfolbl1|Label|-|115|10%|100%-205|80%||textsize=16;textcolor=#FFFFFFFF;gravity=17
topinfoimg1|b4ximageview|-|100%-85|15%|80|70%||
