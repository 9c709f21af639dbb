# Layout "Katmafrm1": the current khatma day, loaded by katma into svmain's panel.
# LS_katmafrm1 places label11 (left half) and label10 (right half).
# name|Type|parent|left|top|width|height|event|props
pnlcon|Panel|-|0|0|100%|610||
panel1|Panel|pnlcon|10|10|100%-20|330||color=#FFFFFFFF
b4ximageview1|b4ximageview|pnlcon|20%|20|60%|60||
label1|Label|pnlcon|20|90|100%-40|30||textsize=16;textcolor=#FF000000;gravity=17
label3|Label|pnlcon|20|125|100%-40|40||textsize=18;textcolor=#FF1E4632;gravity=17
label4|Label|pnlcon|20|170|100%-40|30||textsize=16;textcolor=#FF000000;gravity=17
label5|Label|pnlcon|20|205|100%-40|30||textsize=16;textcolor=#FF000000;gravity=17
label7|Label|pnlcon|20|245|100%-40|30||textsize=16;textcolor=#FF000000;gravity=17
label6|Label|pnlcon|20|280|100%-40|30||textsize=16;textcolor=#FF000000;gravity=17
btread|Button|pnlcon|20|350|50%-30|50||text=Read;textsize=16;color=#FF2A7F7F
btnext|Button|pnlcon|50%|350|50%-20|50||text=Next;textsize=16;color=#FF2A7F7F
label8|Label|pnlcon|20|410|100%-40|30||textsize=16;textcolor=#FF000000;gravity=17
b4ximageview2|b4ximageview|pnlcon|20|445|40|40||
label9|Label|pnlcon|70|445|100%-90|40||textsize=14;textcolor=#FF000000;gravity=17
anotherprogressbar1|anotherprogressbar|pnlcon|20|495|100%-40|20||
label11|Label|pnlcon|15|525|50%-30|30||textsize=14;textcolor=#FF000000;gravity=17
label10|Label|pnlcon|50%|525|50%-15|30||textsize=14;textcolor=#FF000000;gravity=17
lbltotal|Label|pnlcon|20|565|100%-40|35||textsize=14;textcolor=#FF000000;gravity=17
