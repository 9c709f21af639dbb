package com.garvalix.khashie;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Bit;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class setmoduel {
private static setmoduel mostCurrent = new setmoduel();
public static Object getObject() {
    // A code module has no instance object, so asking for one always fails.
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public showpage2 _showpage2 = null;
public suralist2 _suralist2 = null;
public starter _starter = null;
public mp3reclist _mp3reclist = null;
public playmp3 _playmp3 = null;
public showponly _showponly = null;
public saldir _saldir = null;
public qibla3d _qibla3d = null;
public addkatma _addkatma = null;
public appset _appset = null;
public charts _charts = null;
public dbutils _dbutils = null;
public downshow _downshow = null;
public firebasemessaging _firebasemessaging = null;
public fromto _fromto = null;
public katma _katma = null;
public kdayshow _kdayshow = null;
public langmod _langmod = null;
public maudiorecorder _maudiorecorder = null;
public pageforread _pageforread = null;
public partlist _partlist = null;
public playradio _playradio = null;
public qibla _qibla = null;
public quranradio _quranradio = null;
public sendpush _sendpush = null;
public showayainfo _showayainfo = null;
public showayainfo1 _showayainfo1 = null;
public showayat _showayat = null;
public showbookmark _showbookmark = null;
public showduaa _showduaa = null;
public showpage _showpage = null;
public showpagel _showpagel = null;
public showrec _showrec = null;
public showrmsg _showrmsg = null;
public showsearch _showsearch = null;
public showssubj _showssubj = null;
public showstatic _showstatic = null;
public statemanager _statemanager = null;
public suralist _suralist = null;
public surato _surato = null;
public workservice _workservice = null;
public httputils2service _httputils2service = null;
public b4xcollections _b4xcollections = null;
public xuiviewsutils _xuiviewsutils = null;
public static String _quranpath = "";
public static String _ayatpath = "";
public static String _audiopath = "";
public static String _soundsource = "";
public static int _suraid = 0;
public static int _ayaid = 0;
public static int _suraayano = 0;
public static int _pageid = 0;
public static boolean _showdownload = false;
public static String _downaudiopath = "";
public static String _downsoundsource = "";
public static String _rectname = "";
public static String _rectnamesource = "";
public static int _optioncounter = 0;
public static String _subjectreturn = "";
public static String _subjectreturntext = "";
public static int _translangid = 0;
public static String _translangshort = "";
public static String _translang = "";
public static int _fromsura = 0;
public static int _fromaya = 0;
public static int _tosura = 0;
public static int _toaya = 0;
public static int _ayarepate = 0;
public static int _ayawait = 0;
public static int _partrepate = 0;
public static boolean _playpartnow = false;
public static int _selectstate = 0;
public static int _pagesource = 0;
public static String _rasavepath = "";
public static boolean _rotateme = false;
public static boolean _playbismillah = false;
public static boolean _readkataminprogress = false;
public static int _katmapstart = 0;
public static int _katmapend = 0;
public static int _katamadayid = 0;
public static String _katmainfo = "";
public static int _katmadayshowid = 0;
public static int _katmadayshowtype = 0;
public static String _rlinkstr = "";
public static String _rlinktitle = "";
public static int _rlinkid = 0;
public static String _mp3shejname = "";
public static String _mp3wpath = "";
public static String _mp3downpath = "";
public static String _mp3savetitle = "";
public static String _mp3savepath = "";
public static int _mp3suraid = 0;
public static int _mp3comefrom = 0;
public static int _mp3pageid = 0;
// Grows the text size until the text no longer fits the label, then steps back by 2
public static String  _checkmyfontsize(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
// Any exception is stored as the last exception instead of propagating to the caller.
try {
anywheresoftware.b4a.objects.StringUtils _su = null;
int _ah = 0;
int _fs = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
// The label height is read once. The loop changes only the text size, never the label.
_ah = _l.getHeight();
{
final int step6 = 1;
final int limit6 = (int) (25);
_fs = (int) (12) ;
// This tries sizes 12 to 25. If the text still fits at 25, the size stays at 25.
for (;_fs <= limit6 ;_fs = _fs + step6 ) {
_l.setTextSize((float) (_fs));
if (_su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText()))>=_ah) { 
// If the first overflow is at 16, the size is set to 14. If the text already overflows at 12, the
// size is set to 10, below the starting size.
_l.setTextSize((float) (_fs-2));
if (true) break;
 };
 }
};
}catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);}
return "";
}
public static int  _checkmyfontsize2(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
anywheresoftware.b4a.objects.StringUtils _su = null;
int _ah = 0;
int _fs = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
_ah = _l.getHeight();
{
final int step6 = 1;
final int limit6 = (int) (25);
_fs = (int) (12) ;
for (;_fs <= limit6 ;_fs = _fs + step6 ) {
_l.setTextSize((float) (_fs));
if (_su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText()))>=_ah) { 
_l.setTextSize((float) (_fs-2));
// This returns the size it set, for example 14 when 16 is the first size that overflows.
if (true) return (int) (_fs-2);
 };
 }
};
// 0 means nothing overflowed. The label is then left at size 25, not at 0.
return (int) (0);
}
public static String  _checkmyfontsizes(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.LabelWrapper _l) throws Exception{
try {
anywheresoftware.b4a.objects.StringUtils _su = null;
int _ah = 0;
int _fs = 0;
_su = new anywheresoftware.b4a.objects.StringUtils();
_ah = _l.getHeight();
{
final int step6 = 1;
// This works like _checkmyfontsize, but the largest size tried is capped at 18.
final int limit6 = (int) (18);
_fs = (int) (12) ;
for (;_fs <= limit6 ;_fs = _fs + step6 ) {
_l.setTextSize((float) (_fs));
if (_su.MeasureMultilineTextHeight((android.widget.TextView)(_l.getObject()),BA.ObjectToCharSequence(_l.getText()))>=_ah) { 
_l.setTextSize((float) (_fs-2));
if (true) break;
 };
 }
};
}catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);}
return "";
}
// Replaces Latin digits with Arabic-Indic digits
public static String  _entoar(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
String[] _arrnumbers = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
// The entries are escape text with a literal backslash, not characters, so each one is decoded by
// _unescapeunicode. Digit d maps to entry d.
_arrnumbers = new String[]{"\\u0660","\\u0661","\\u0662","\\u0663","\\u0664","\\u0665","\\u0666","\\u0667","\\u0668","\\u0669"};
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step3 = 1;
// An empty text gives a limit of -1, so the loop is skipped and "" is returned.
final int limit3 = (int) (_text.length()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
// Each character is tested on its own, and a digit 0-9 becomes the array index through
// parseDouble. For example, "25" becomes two Arabic-Indic digits and any other character is copied
// unchanged.
if ((Common.IsNumber(BA.ObjectToString(_text.charAt(_i))))==(Common.True)) { 
_sb.Append(_unescapeunicode(_ba,_arrnumbers[(int) (Double.parseDouble(BA.ObjectToString(_text.charAt(_i))))]));
 }else {
_sb.Append(BA.ObjectToString(_text.charAt(_i)));
 };
 }
};
return _sb.ToString();
}
// Replaces Latin digits with Persian digits
public static String  _entofa(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
String[] _arrnumbers = null;
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
// This works like _entoar, using the range that starts at 06F0.
_arrnumbers = new String[]{"\\u06f0","\\u06f1","\\u06f2","\\u06f3","\\u06f4","\\u06f5","\\u06f6","\\u06f7","\\u06f8","\\u06f9"};
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
{
final int step3 = 1;
final int limit3 = (int) (_text.length()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if ((Common.IsNumber(BA.ObjectToString(_text.charAt(_i))))==(Common.True)) { 
_sb.Append(_unescapeunicode(_ba,_arrnumbers[(int) (Double.parseDouble(BA.ObjectToString(_text.charAt(_i))))]));
 }else {
_sb.Append(BA.ObjectToString(_text.charAt(_i)));
 };
 }
};
return _sb.ToString();
}
public static String  _process_globals() throws Exception{
// This resets every module global to its default. All of them are static, so the values are shared
// by every caller in the process.
_quranpath = "";
_ayatpath = "";
_audiopath = "";
_soundsource = "";
_suraid = 0;
_ayaid = 0;
_suraayano = 0;
_pageid = 0;
_showdownload = anywheresoftware.b4a.keywords.Common.False;
_downaudiopath = "";
_downsoundsource = "";
_rectname = "";
_rectnamesource = "";
_optioncounter = 0;
_subjectreturn = "";
_subjectreturntext = "";
_translangid = (int) (0);
_translangshort = "";
_translang = "";
_fromsura = (int) (0);
_fromaya = (int) (0);
_tosura = (int) (0);
_toaya = (int) (0);
_ayarepate = (int) (0);
_ayawait = (int) (0);
_partrepate = (int) (0);
_playpartnow = anywheresoftware.b4a.keywords.Common.False;
_audiopath = "";
_selectstate = (int) (0);
_pagesource = (int) (0);
_rasavepath = "";
_rotateme = anywheresoftware.b4a.keywords.Common.False;
_playbismillah = anywheresoftware.b4a.keywords.Common.False;
_readkataminprogress = anywheresoftware.b4a.keywords.Common.False;
_katmapstart = (int) (0);
_katmapend = (int) (0);
_katamadayid = (int) (0);
_katmainfo = "";
_katmadayshowid = (int) (0);
_katmadayshowtype = (int) (0);
_rlinkstr = "";
_rlinktitle = "";
_rlinkid = 0;
_mp3shejname = "";
_mp3wpath = "";
_mp3downpath = "";
_mp3downpath = "";
_mp3savetitle = "";
_mp3savepath = "";
_mp3suraid = 0;
_mp3comefrom = 0;
_mp3pageid = 0;
return "";
}
// Decodes backslash-u hexadecimal escape sequences into the characters they stand for
public static String  _unescapeunicode(anywheresoftware.b4a.BA _ba,String _text) throws Exception{
anywheresoftware.b4a.keywords.StringBuilderWrapper _sb = null;
int _i = 0;
char _ch = '\0';
int _code = 0;
anywheresoftware.b4a.keywords.StringBuilderWrapper _hex = null;
_sb = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_sb.Initialize();
for (_i = 0; _i < _text.length(); _i++) {
_ch = _text.charAt(_i);
// A backslash in the last position, or one not followed by u, is copied as is.
if ((_ch==BA.ObjectToChar("\\")) && (_i<_text.length()-1) && (_text.charAt(_i+1)==BA.ObjectToChar("u"))) { 
_hex = new anywheresoftware.b4a.keywords.StringBuilderWrapper();
_hex.Initialize();
// This skips the backslash and the u, so i now points at the first hex digit.
_i = _i + 2;
// Collect hex digits; step back on the first non-hex character so it is handled normally
for (; _i < _text.length(); _i++) {
// Lower-casing lets A-F count as hex digits.
_code = Common.Asc(BA.ObjectToChar(BA.ObjectToString(_text.charAt(_i)).toLowerCase()));
if ((_code<Common.Asc(BA.ObjectToChar("0")) || _code>Common.Asc(BA.ObjectToChar("9"))) && (_code<Common.Asc(BA.ObjectToChar("a")) || _code>Common.Asc(BA.ObjectToChar("f")))) { 
// This steps back because the outer loop's increment would otherwise skip this character.
_i = _i - 1;
if (true) break;
 };
_hex.Append(BA.ObjectToString(_text.charAt(_i)));
}
_sb.Append(BA.ObjectToString(Common.Chr(Bit.ParseInt(_hex.ToString(),(int) (16)))));
 }else {
_sb.Append(BA.ObjectToString(_ch));
 };
}
return _sb.ToString();
}
/**
 * Empties a picker's list of places.
 */
public static String  _clearplacerows(anywheresoftware.b4a.objects.ScrollViewWrapper _scv) throws Exception{
_scv.getPanel().RemoveAllViews();
_scv.getPanel().setHeight((int) (0));
return "";
}
/**
 * Adds a row to a picker's list of places, under the last one (the panel's height is the next
 * row's top). The tag holds the place as sura*1000+aya; a tap raises the activity's Row_Click.
 */
public static String  _addplacerow(BA _ba,anywheresoftware.b4a.objects.ScrollViewWrapper _scv,String _text,int _tag) throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _row = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _rowtop = 0;
_rowtop = _scv.getPanel().getHeight();
_row = new anywheresoftware.b4a.objects.PanelWrapper();
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_row.Initialize(_ba,"Row");
_row.setTag((Object)(_tag));
_scv.getPanel().AddView((android.view.View)(_row.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_rowtop,(int) (_scv.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_row.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lbl.Initialize(_ba,"");
_lbl.setText(BA.ObjectToCharSequence(_text));
_lbl.setTextSize((float) (16));
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,(int) (5)));
_row.AddView((android.view.View)(_lbl.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),(int) (0),(int) (_row.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_scv.getPanel().setHeight((int) (_rowtop+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (55))));
return "";
}
/**
 * The page (safha) of a place in amaken_hafs, or 0 when the place has no row.
 */
public static int  _pageof(anywheresoftware.b4a.sql.SQL _sql1,int _sura,int _aya) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _rs = null;
int _safha = 0;
_rs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_rs.setObject((android.database.Cursor)(_sql1.ExecQuery2("SELECT safha FROM amaken_hafs WHERE sura=? AND aya=?",new String[]{BA.NumberToString(_sura),BA.NumberToString(_aya)})));
if (_rs.getRowCount()>0) { 
_rs.setPosition((int) (0));
_safha = _rs.GetInt("safha");
 };
_rs.Close();
return _safha;
}
/**
 * Sets the shared place (sura, aya, the sura's aya count and the page from amaken_hafs) and hands it
 * to the reader that _pagesource names (1 showpage2, 2 pageforread) through LoadAyatImg. A place
 * without a row in amaken_hafs changes nothing and returns False.
 */
public static boolean  _jumpto(BA _ba,anywheresoftware.b4a.sql.SQL _sql1,int _sura,int _aya) throws Exception{
int _safha = 0;
_safha = _pageof(_sql1,_sura,_aya);
if (_safha==0) { 
if (true) return false;
 };
_pageid = _safha;
_suraid = _sura;
_ayaid = _aya;
_suraayano = (int)(Double.parseDouble(_sql1.ExecQuerySingleResult2("SELECT ayatno FROM SuraInfo WHERE Scode=?",new String[]{BA.NumberToString(_sura)})));
if (_pagesource==1) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(_ba,showpage2.getObject(),"LoadAyatImg");
 }else if(_pagesource==2) { 
anywheresoftware.b4a.keywords.Common.CallSubDelayed(_ba,pageforread.getObject(),"LoadAyatImg");
 };
return true;
}
}
