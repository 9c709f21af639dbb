# Layout "Pmp3frm": the sura player, loaded by playmp3 on the activity (playmp3 re-places most views).
# name|Type|parent|left|top|width|height|event|props
img1|ImageView|-|0|60|100%|90||
panel1|Panel|-|5|160|100%-10|70||
btprvious|Button|panel1|1%|5|19%|60||text=Prev;textsize=10
btplay|Button|panel1|21%|5|19%|60||text=Play;textsize=10
btpause|Button|panel1|41%|5|19%|60||text=Pause;textsize=10
btdownload|Button|panel1|61%|5|19%|60||text=Get;textsize=10
btnext|Button|panel1|81%|5|18%|60||text=Next;textsize=10
panel2|Panel|-|5|240|100%-10|50||
seekbar1|SeekBar|panel2|5|5|100%-10|40||
pnlprogress|Panel|-|5|300|100%-10|40||
barposition|ProgressBar|pnlprogress|5|10|65%|20||
lblposition|Label|pnlprogress|70%|5|30%-10|30||textsize=14;textcolor=#FFFFFFFF;gravity=17
pnldownload|Panel|-|5|350|100%-10|60||visible=false
progressbar1|ProgressBar|pnldownload|5|5|100%-10|20||
label1|Label|pnldownload|5|30|100%-10|25||textsize=16;gravity=17
