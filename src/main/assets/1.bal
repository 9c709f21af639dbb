# Layout "1": the AppCompat toolbar of katma, addkatma, appset and downshow (LS_1 sets its height).
# name|Type|parent|left|top|width|height|event|props
actoolbarlight1|ACToolbarLight|-|0|0|100%|56||color=#FFDCEBE0
