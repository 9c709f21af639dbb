# Layout "Setfrm1": settings, loaded by appset into sv1's panel; customlistview1 must be the lowest view.
# name|Type|parent|left|top|width|height|event|props
label1|Label|-|20|10|100%-40|30||text=Page image;textsize=16;textcolor=#FF000000;gravity=17
rbborderno|RadioButton|-|20|45|100%-40|40||text=Full page;textsize=16;textcolor=#FF000000
rbborderyes|RadioButton|-|20|85|100%-40|40||text=Page with border;textsize=16;textcolor=#FF000000
cbopenatstart|CheckBox|-|20|130|100%-40|40||text=Open khatma at start;textsize=16;textcolor=#FF000000
cbremindok|CheckBox|-|20|170|100%-40|40||text=Daily reminder;textsize=16;textcolor=#FF000000
lbltime|Label|-|60|210|100%-120|35||textsize=16;textcolor=#FF1E4632;color=#FFE8F0E8;gravity=17
cbautoprcheck|CheckBox|-|20|250|100%-40|40||text=Mark pages read;textsize=16;textcolor=#FF000000
cbgotolast|CheckBox|-|20|290|100%-40|40||text=Go to last page;textsize=16;textcolor=#FF000000
btsalahset|Button|-|20|335|100%-40|45||text=Prayer times;textsize=16
cbsendpush|CheckBox|-|20|390|100%-40|40||text=Send messages;textsize=16;textcolor=#FF000000
edittext1|EditText|-|20|430|100%-40|45||textsize=16
btaddper|Button|-|20|480|100%-40|45||text=Add name;textsize=16
lblpush|Label|-|20|535|100%-40|40||textsize=14;textcolor=#FF000000;gravity=17
btactivate|Button|-|20|580|50%-30|45||text=Activate;textsize=16
btactivateauto|Button|-|50%|580|50%-20|45||text=Auto;textsize=16
customlistview1|customlistview|-|10|635|100%-20|200||
