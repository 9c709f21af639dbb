# Layout "Kaddfrm1": a new khatma plan, loaded by addkatma into svmain's panel.
# The spinners are direct children of pnlcon (addkatma puts an arrow image over them in pnlcon).
# name|Type|parent|left|top|width|height|event|props
pnlcon|Panel|-|0|0|100%|385||
label1|Label|pnlcon|20|15|100%-40|30||text=Start part;textsize=16;textcolor=#FF000000;gravity=17
btshowj|Button|pnlcon|20|50|100%-40|50||text=Choose;textsize=16
lblstart|Label|pnlcon|20|105|100%-40|35||text=-;textsize=16;textcolor=#FF1E4632;gravity=17
label2|Label|pnlcon|20|150|100%-40|30||text=Portion per day;textsize=16;textcolor=#FF000000;gravity=17
spinner1|ACSpinner|pnlcon|20|185|50%-30|45||
spinner2|ACSpinner|pnlcon|50%|185|50%-20|45||
b4xplusminus1|b4xplusminus|pnlcon|20%|245|60%|50||
btadd|Button|pnlcon|20|315|100%-40|50||text=Add;textsize=16
