# Layout "Topinfofrm": the sura line above the page, loaded by showponly into pnltopinfo (100%x x 30dip).
# name|Type|parent|left|top|width|height|event|props
topinfolbl|Label|-|5|0|100%-90|100%||textsize=14;gravity=17
topinfoimg|b4ximageview|-|100%-80|0|75|100%||
