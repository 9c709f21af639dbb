/*
 * Posts daily reading reminders as an Android service, driven by a local SQLite database. Each
 * start runs _docheck1. It rebuilds today's reminder time from the RemindTime setting, runs the
 * checks only near that time, and arms the next run with StartServiceAt. The checks read the
 * newest open katma in katmadata and its days in katmadays. If that katma has no day read today,
 * they describe the next unread portion; otherwise they report how many days it lags. On Fridays
 * they add a second notification. _checkkatmastr leaves the portion's pages, text and day id in
 * static fields, which the callers copy into the JSON payload attached to the notification.
 */
package com.garvalix.khashie;

import android.app.Service;
import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.collections.JSONParser;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

public class workservice extends  Service {
	/**
	 * Set in onCreate and cleared in onDestroy. The static subs reach statemanager, dateutils,
	 * main and suralist2 through it, so they need a live service instance.
	 */
	static workservice mostCurrent;
	/**
	 * Built once per process, in the first onCreate that finds it null, and kept across later
	 * service instances. Every framework call here takes it.
	 */
	public static BA processBA;
    private ServiceHelper _service;
/**
 * Opened on qmain.db in _service_create and closed in _service_destroy. Every query method here
 * uses it, so they only work between those two events.
 */
public static SQL _sql1 = null;
public static CanvasWrapper.BitmapWrapper _reicon = null;
/**
 * _startp, _endpage, _katmadayid and _katmainfo are written only by _checkkatmastr. The callers
 * read them right after it returns a non-empty text, to fill the Quran payload; until then they
 * hold the last portion found.
 */
public static int _startp = 0;
public static int _endpage = 0;
public static int _katmadayid = 0;
public static String _katmainfo = "";
	
	/**
	 * Of these module fields, the code shown reads only _statemanager, _dateutils, _main and
	 * _suralist2, always through mostCurrent.
	 */
	public Common __c = null;
	public dateutils _dateutils = null;
public main _main = null;
public showpage2 _showpage2 = null;
public suralist2 _suralist2 = null;
public starter _starter = null;
public setmoduel _setmoduel = null;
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
public httputils2service _httputils2service = null;
public b4xcollections _b4xcollections = null;
public xuiviewsutils _xuiviewsutils = null;

/**
 * Returns the class object that StartServiceAt uses as the service to launch.
 */
public static Class<?> getObject() {
    return workservice.class;
}
/**
 * Resets the statics to defaults. The SQL object is created here but is not opened until
 * _service_create.
 */
public static String  _process_globals() throws Exception{
_sql1 = new SQL();
_reicon = new CanvasWrapper.BitmapWrapper();
_startp = 0;
_endpage = 0;
_katmadayid = 0;
_katmainfo = "";
return "";
}
/**
 * Makes the same reminder decision as _docheck1, but with no time window, no _checknoread fallback
 * and no next run scheduled. It first logs each check's result and every katmadata row. The
 * logging call to _checkkatmastr already updates the shared portion fields.
 */
public static String  _checkanyway() throws Exception{
Common.LogImpl("698041857",mostCurrent._statemanager._getsetting2(processBA,"ShowReminder",BA.ObjectToString(Common.True)),0);
Common.LogImpl("698041858","1:"+BA.ObjectToString(_checkremindsend()),0);
Common.LogImpl("698041859","2:"+_checkkatmadelay(),0);
Common.LogImpl("698041860","3:"+_checkkatmastr(),0);
final SQL.CursorWrapper _crw = new SQL.CursorWrapper();
_crw.setObject((android.database.Cursor)(_sql1.ExecQuery("Select * FROM katmadata ORDER BY id DESC")));
{
final int step3 = 1;
// The limit is rowCount minus 1, so with no rows it is -1 and the loop body never runs.
final int limit3 = (int) (_crw.getRowCount()-1);
for (int _i1 = (int) (0); (step3 > 0 && _i1 <= limit3) || (step3 < 0 && _i1 >= limit3); _i1 = ((int)(0 + _i1 + step3))) {
_crw.setPosition(_i1);
Common.LogImpl("698041866",BA.NumberToString(_crw.GetInt("id")),0);
Common.LogImpl("698041867",BA.NumberToString(_crw.GetInt("kstatus")),0);
Common.LogImpl("698041868","------------------",0);
 }
};
// The setting is stored as text and defaults to the text form of True when missing. The Friday
// block sits inside this if, so switching reminders off also silences the Friday notification.
if (mostCurrent._statemanager._getsetting2(processBA,"ShowReminder",BA.ObjectToString(Common.True)).equals(BA.ObjectToString(Common.True))) { 
// False means either a day was already read today or there is no open katma; then only a lag
// message can be posted.
if (_checkremindsend()==Common.False) { 
final String _ks = _checkkatmadelay();
if ((_ks).equals("") == false) { 
final Map _mpr = new Map();
_mpr.Initialize();
_mpr.Put((Object)("Target"),(Object)("Katma"));
final JSONParser.JSONGenerator _jg = new JSONParser.JSONGenerator();
_jg.Initialize(_mpr);
// This reuses notification id 1 inside _showreminder, so a lag message and a portion message
// replace each other rather than stacking.
_showreminder(_ks,_jg.ToString());
 };
 }else {
final String _ks = _checkkatmastr();
if ((_ks).equals("") == false) { 
final Map _mpr = new Map();
_mpr.Initialize();
_mpr.Put((Object)("Target"),(Object)("Quran"));
_mpr.Put((Object)("StartP"),(Object)(_startp));
_mpr.Put((Object)("EndPage"),(Object)(_endpage));
_mpr.Put((Object)("KatmaInfo"),(Object)(_katmainfo));
_mpr.Put((Object)("KatmaDayid"),(Object)(_katmadayid));
final JSONParser.JSONGenerator _jg = new JSONParser.JSONGenerator();
_jg.Initialize(_mpr);
_showreminder(_ks,_jg.ToString());
 };
 };
// Friday notifications use id 2 and target Friday. A second post the same day replaces the first
// instead of adding one.
if (_getdayweekst()==7) { 
final Map _mpr = new Map();
_mpr.Initialize();
_mpr.Put((Object)("Target"),(Object)("Friday"));
final JSONParser.JSONGenerator _jg = new JSONParser.JSONGenerator();
_jg.Initialize(_mpr);
final nb6 _n = new nb6();
_n._initialize(processBA,"default","خاشع","DEFAULT")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(_reicon);
_n._build("تذكير يوم الجمعة","لاتنسي قراءة سورة الكهف",_jg.ToString(),(Object)(mostCurrent._main.getObject())).Notify((int) (2));
 };
 };
return "";
}
/**
 * Returns a lag message, or an empty string when there is no open katma or it is on schedule. It
 * turns the start tick and now into whole days through dateutils, then compares that count with
 * the read-day count from _getstatic. Example: started 5 days ago with 3 days read gives 3 < 5,
 * and the message carries 5 - 3 = 2.
 */
public static String  _checkkatmadelay() throws Exception{
final SQL.CursorWrapper _crw = new SQL.CursorWrapper();
// Takes the newest open katma (kstatus 0); a finished or replaced one cannot be behind.
_crw.setObject((android.database.Cursor)(_sql1.ExecQuery("Select * FROM katmadata WHERE kstatus=0 ORDER BY id DESC LIMIT 1")));
if (_crw.getRowCount()<1) { 
_crw.Close();
return "";
 }else {
_crw.setPosition((int) (0));
final long _ksttck = _crw.GetLong("ksttick");
final dateutils._period _p = mostCurrent._dateutils._periodbetweenindays(processBA,_ksttck,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
Map _pm = new Map();
_pm = _getstatic(_crw.GetInt("id"));
// Behind schedule when fewer days were read than days passed since the katma started
if (BA.ObjectToNumber(_pm.Get((Object)("PRead")))<_p.Days) { 
final String _r = "أنت متأخر "+BA.NumberToString((_p.Days-BA.ObjectToNumber(_pm.Get((Object)("PRead")))))+" يوم";
_crw.Close();
return _r;
 }else {
_crw.Close();
return "";
 }
 }
}
/**
 * Picks the earliest unread day of the newest open katma. It builds a multi-line text: the
 * starting aya's text from Parts, the start sura name, aya and page, then either the end sura, aya
 * and page or a closing line. It returns an empty string, leaving the shared fields unchanged,
 * when there is no open katma or no unread day.
 */
public static String  _checkkatmastr() throws Exception{
final SQL.CursorWrapper _crw = new SQL.CursorWrapper();
_crw.setObject((android.database.Cursor)(_sql1.ExecQuery("Select * FROM katmadata WHERE kstatus=0 ORDER BY id DESC LIMIT 1")));
if (_crw.getRowCount()<1) { 
_crw.Close();
return "";
 }else {
_crw.setPosition((int) (0));
final SQL.CursorWrapper _crw2 = new SQL.CursorWrapper();
// ORDER BY id makes the lowest pending day id win. The katma id is inserted into the SQL as a
// number.
_crw2.setObject((android.database.Cursor)(_sql1.ExecQuery("Select * FROM katmadays WHERE status=0 AND kindex="+BA.NumberToString(_crw.GetInt("id"))+" ORDER BY id")));
if (_crw2.getRowCount()>0) { 
_crw2.setPosition((int) (0));
final SQL.CursorWrapper _crw3 = new SQL.CursorWrapper();
_crw3.setObject((android.database.Cursor)(_sql1.ExecQuery("Select * FROM Parts WHERE Sura="+BA.NumberToString(_crw2.GetInt("stsura"))+" AND Aya="+BA.NumberToString(_crw2.GetInt("staya")))));
_crw3.setPosition((int) (0));
String _res = "من قوله تعالي "+_crw3.GetString("StartAya");
_crw3.Close();
_res = _res+Common.CRLF+"سورة "+_getsuraname(_crw2.GetInt("stsura"))+" أية "+BA.NumberToString(_crw2.GetInt("staya"));
_res = _res+" صفحة "+BA.NumberToString(_getsafha(_crw2.GetInt("stsura"),_crw2.GetInt("staya")));
// An endsura of 0 marks a day that runs to the end. In that case the closing line is used, and
// _getsafha still gives _endpage a value (604).
if (_crw2.GetInt("endsura")>0) { 
_res = _res+Common.CRLF+"الي سورة "+_getsuraname(_crw2.GetInt("endsura"))+" أية "+BA.NumberToString(_crw2.GetInt("endaya"));
_res = _res+" صفحة "+BA.NumberToString(_getsafha(_crw2.GetInt("endsura"),_crw2.GetInt("endaya")));
 }else {
_res = _res+Common.CRLF+"الي نهاية الختمة";
 };
// Read before _crw2 is closed, because every value comes from its current row. Example: a last day
// with endsura 0 stores _endpage = 604.
_startp = _getsafha(_crw2.GetInt("stsura"),_crw2.GetInt("staya"));
_endpage = _getsafha(_crw2.GetInt("endsura"),_crw2.GetInt("endaya"));
_katmainfo = _res;
_katmadayid = _crw2.GetInt("id");
_crw2.Close();
_crw.Close();
return _res;
 }else {
_crw2.Close();
_crw.Close();
return "";
 }
 }
}
/**
 * Posts notification id 3 (target Message) when pageprog has no read in the last 24 hours. This
 * check is skipped while AppStartTick is less than a day old.
 */
public static String  _checknoread() throws Exception{
long _t2 = 0L;
long _t1 = 0L;
// 86400000 ms is one day, so the window runs from now minus 24 hours to now, inclusive at both
// ends.
_t2 = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-1*86400000L);
_t1 = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// A missing AppStartTick defaults to 0, which always passes. A tick from within the last day skips
// the whole check.
if (_t2>=(long) Double.parseDouble(mostCurrent._statemanager._getsetting2(processBA,"AppStartTick",BA.NumberToString(0)))) { 
final SQL.CursorWrapper _crw = new SQL.CursorWrapper();
_crw.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM pageprog WHERE readtick >= "+BA.NumberToString(_t2)+" AND readtick <= "+BA.NumberToString(_t1))));
if (_crw.getRowCount()<1) { 
final Map _mpr = new Map();
_mpr.Initialize();
_mpr.Put((Object)("Target"),(Object)("Message"));
final JSONParser.JSONGenerator _jg = new JSONParser.JSONGenerator();
_jg.Initialize(_mpr);
final nb6 _n = new nb6();
_n._initialize(processBA,"default","خاشع","DEFAULT")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(_reicon);
_n._build("تذكير بقراءة القرأن","لا تهجر القرآن فوق ثلاثة كي لا تكون عند ربك هاجرآ اجعله دوما فى حياتك أولا كي لا تكون بعيد موتك آخرا ",_jg.ToString(),(Object)(mostCurrent._main.getObject())).Notify((int) (3));
 };
_crw.Close();
 };
return "";
}
// True when the open katma has no day marked as read today
public static boolean  _checkremindsend() throws Exception{
final SQL.CursorWrapper _crw = new SQL.CursorWrapper();
_crw.setObject((android.database.Cursor)(_sql1.ExecQuery("Select * FROM katmadata WHERE kstatus=0 ORDER BY id DESC LIMIT 1")));
Common.LogImpl("698172931","C1:"+BA.NumberToString(_crw.getRowCount()),0);
if (_crw.getRowCount()<1) { 
_crw.Close();
return anywheresoftware.b4a.keywords.Common.False;
 }else {
_crw.setPosition((int) (0));
// Formatting now as a date and parsing it back gives today's midnight tick. The query range from
// that tick to tick + 86400000 - 1 covers the calendar day up to its last millisecond.
final long _n = (long) (anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.DateTime.Date(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
final SQL.CursorWrapper _crw2 = new SQL.CursorWrapper();
_crw2.setObject((android.database.Cursor)(_sql1.ExecQuery("Select * FROM katmadays WHERE status=1 AND kindex="+BA.NumberToString(_crw.GetInt("id"))+" AND readtick >= "+BA.NumberToString(_n)+" AND readtick <= "+BA.NumberToString((86400000L+_n-1L)))));
Common.LogImpl("698172941","C2:"+BA.NumberToString(_crw2.getRowCount()),0);
if (_crw2.getRowCount()>0) { 
_crw2.Close();
_crw.Close();
return anywheresoftware.b4a.keywords.Common.False;
 }else {
_crw2.Close();
_crw.Close();
return anywheresoftware.b4a.keywords.Common.True;
 }
 }
}
// Runs the checks only within five minutes of the reminder time, then schedules the next run
public static String  _docheck1() throws Exception{
// This sets the time format for the whole process, so it also affects DateTime.Time output
// elsewhere, including the log lines below.
anywheresoftware.b4a.keywords.Common.DateTime.setTimeFormat("HH:mm");
// 10:00 today is only the default for a missing RemindTime. Only the hour and minute of the stored
// tick are used, so its stored date does not matter.
long _checkdat = mostCurrent._dateutils._setdateandtime(processBA,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),(int) (10),(int) (0),(int) (0));
final long _st = (long) (Double.parseDouble(mostCurrent._statemanager._getsetting2(processBA,"RemindTime",BA.NumberToString(_checkdat))));
final int _h = anywheresoftware.b4a.keywords.Common.DateTime.GetHour(_st);
final int _m = anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(_st);
_checkdat = mostCurrent._dateutils._setdateandtime(processBA,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_h,_m,(int) (0));
Common.LogImpl("697845258","Check At :"+anywheresoftware.b4a.keywords.Common.DateTime.Date(_checkdat)+":"+anywheresoftware.b4a.keywords.Common.DateTime.Time(_checkdat),0);
// The window is plus or minus 5 minutes (300000 ms) around now. Example: a 20:00 reminder checked
// at 20:03 falls inside; the same reminder checked at 19:00 does not.
if (_checkdat>=anywheresoftware.b4a.keywords.Common.DateTime.getNow()-60000L*5L && _checkdat<=anywheresoftware.b4a.keywords.Common.DateTime.getNow()+60000L*5L) { 
Common.LogImpl("697845262","Start Check",0);
if (mostCurrent._statemanager._getsetting2(processBA,"ShowReminder",BA.ObjectToString(Common.True)).equals(BA.ObjectToString(Common.True))) { 
if (_checkremindsend()==Common.False) { 
final String _ks = _checkkatmadelay();
if ((_ks).equals("") == false) { 
final Map _mpr = new Map();
_mpr.Initialize();
_mpr.Put((Object)("Target"),(Object)("Katma"));
final JSONParser.JSONGenerator _jg = new JSONParser.JSONGenerator();
_jg.Initialize(_mpr);
_showreminder(_ks,_jg.ToString());
 }else {
// Unlike _checkanyway, a day with no lag message falls back to the missed-reading check.
_checknoread();
 };
 }else {
final String _ks = _checkkatmastr();
if ((_ks).equals("") == false) { 
final Map _mpr = new Map();
_mpr.Initialize();
_mpr.Put((Object)("Target"),(Object)("Quran"));
_mpr.Put((Object)("StartP"),(Object)(_startp));
_mpr.Put((Object)("EndPage"),(Object)(_endpage));
_mpr.Put((Object)("KatmaInfo"),(Object)(_katmainfo));
_mpr.Put((Object)("KatmaDayid"),(Object)(_katmadayid));
final JSONParser.JSONGenerator _jg = new JSONParser.JSONGenerator();
_jg.Initialize(_mpr);
_showreminder(_ks,_jg.ToString());
 };
 };
if (_getdayweekst()==7) { 
final Map _mpr = new Map();
_mpr.Initialize();
_mpr.Put((Object)("Target"),(Object)("Friday"));
final JSONParser.JSONGenerator _jg = new JSONParser.JSONGenerator();
_jg.Initialize(_mpr);
final nb6 _n = new nb6();
_n._initialize(processBA,"default","خاشع","DEFAULT")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(_reicon);
_n._build("تذكير يوم الجمعة","لاتنسي قراءة سورة الكهف",_jg.ToString(),(Object)(mostCurrent._main.getObject())).Notify((int) (2));
 };
 };
 };
// A time already inside or before the window moves to tomorrow, and a later time stays today.
// Example: at 20:03 a 20:00 reminder is earlier than 20:08, so the next run is tomorrow at 20:00.
// At 19:00 the next run stays today at 20:00.
if (_checkdat<anywheresoftware.b4a.keywords.Common.DateTime.getNow()+60000L*5L) { 
_checkdat = (long) (anywheresoftware.b4a.keywords.Common.DateTime.Add(_checkdat,(int) (0),(int) (0),(int) (1)));
 };
Common.LogImpl("697845311","Next Time :"+anywheresoftware.b4a.keywords.Common.DateTime.Date(_checkdat)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_checkdat),0);
// The final True makes the alarm wake the device. Because _service_start calls _docheck1 again,
// each run arms the next one.
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(workservice.getObject()),_checkdat,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Makes the same decisions as _docheck1, including the _checknoread fallback, with no time window.
 * It schedules the next run one hour (3600000 ms) after now.
 */
public static String  _docheck2() throws Exception{
if (mostCurrent._statemanager._getsetting2(processBA,"ShowReminder",BA.ObjectToString(Common.True)).equals(BA.ObjectToString(Common.True))) { 
if (_checkremindsend()==Common.False) { 
final String _ks = _checkkatmadelay();
if ((_ks).equals("") == false) { 
final Map _mpr = new Map();
_mpr.Initialize();
_mpr.Put((Object)("Target"),(Object)("Katma"));
final JSONParser.JSONGenerator _jg = new JSONParser.JSONGenerator();
_jg.Initialize(_mpr);
_showreminder(_ks,_jg.ToString());
 }else {
_checknoread();
 };
 }else {
final String _ks = _checkkatmastr();
if ((_ks).equals("") == false) { 
final Map _mpr = new Map();
_mpr.Initialize();
_mpr.Put((Object)("Target"),(Object)("Quran"));
_mpr.Put((Object)("StartP"),(Object)(_startp));
_mpr.Put((Object)("EndPage"),(Object)(_endpage));
_mpr.Put((Object)("KatmaInfo"),(Object)(_katmainfo));
_mpr.Put((Object)("KatmaDayid"),(Object)(_katmadayid));
final JSONParser.JSONGenerator _jg = new JSONParser.JSONGenerator();
_jg.Initialize(_mpr);
_showreminder(_ks,_jg.ToString());
 };
 };
if (_getdayweekst()==7) { 
final Map _mpr = new Map();
_mpr.Initialize();
_mpr.Put((Object)("Target"),(Object)("Friday"));
final JSONParser.JSONGenerator _jg = new JSONParser.JSONGenerator();
_jg.Initialize(_mpr);
final nb6 _n = new nb6();
_n._initialize(processBA,"default","خاشع","DEFAULT")._autocancel(anywheresoftware.b4a.keywords.Common.True)._smallicon(_reicon);
_n._build("تذكير يوم الجمعة","لاتنسي قراءة سورة الكهف",_jg.ToString(),(Object)(mostCurrent._main.getObject())).Notify((int) (2));
 };
 };
final long _checkdat = (long) (anywheresoftware.b4a.keywords.Common.DateTime.getNow()+3600000L);
Common.LogImpl("697910831","Next Time :"+anywheresoftware.b4a.keywords.Common.DateTime.Date(_checkdat)+" "+anywheresoftware.b4a.keywords.Common.DateTime.Time(_checkdat),0);
anywheresoftware.b4a.keywords.Common.StartServiceAt(processBA,(Object)(workservice.getObject()),_checkdat,anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Returns today's tick for the fractional hour if it is still ahead, otherwise the same time
 * tomorrow. Example: 20.5 at 21:00 gives tomorrow at 20:30.
 */
public static long  _findnexttime(double _t) throws Exception{
long _nextdate = 0L;
if (_sethours(_t)>anywheresoftware.b4a.keywords.Common.DateTime.getNow()) { 
_nextdate = _sethours(_t);
 }else {
_nextdate = (long) (anywheresoftware.b4a.keywords.Common.DateTime.Add(_sethours(_t),(int) (0),(int) (0),(int) (1)));
 };
return _nextdate;
}
// Day of week shifted so that Friday is 7 and Saturday is 1
public static int  _getdayweekst() throws Exception{
int _ds = 0;
_ds = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
// GetDayOfWeek counts 1 for Sunday to 7 for Saturday. Adding 1 turns Sunday into 2 and Friday (6)
// into 7, and Saturday (7) wraps to 1.
if (_ds<7) { 
_ds = (int) (_ds+1);
 }else {
_ds = (int) (1);
 };
return _ds;
}
/**
 * Looks up the page number of a sura and aya in amaken_hafs. Sura 0 (the last day's end) is the end
 * of the Quran, page 604.
 */
public static int  _getsafha(int _su,int _ay) throws Exception{
if (_su==0) return 604;
final SQL.CursorWrapper _crw = new SQL.CursorWrapper();
_crw.setObject((android.database.Cursor)(_sql1.ExecQuery("Select * FROM amaken_hafs WHERE sura="+BA.NumberToString(_su)+" AND aya="+BA.NumberToString(_ay))));
_crw.setPosition((int) (0));
final int _res = _crw.GetInt("safha");
_crw.Close();
return _res;
}
/**
 * Counts the katma's unread days (status 0) and read days (status 1) with two COUNT queries.
 * Example: 30 days with 12 read gives PNotRead 18 and PRead 12. Rows with any other status appear
 * in neither count.
 */
public static anywheresoftware.b4a.objects.collections.Map  _getstatic(int _stindex) throws Exception{
final SQL.CursorWrapper _crw = new SQL.CursorWrapper();
_crw.setObject((android.database.Cursor)(_sql1.ExecQuery("Select COUNT(*) FROM katmadays WHERE status=0 AND kindex="+BA.NumberToString(_stindex))));
_crw.setPosition((int) (0));
final int _r1 = _crw.GetInt2((int) (0));
_crw.Close();
final SQL.CursorWrapper _crw2 = new SQL.CursorWrapper();
_crw2.setObject((android.database.Cursor)(_sql1.ExecQuery("Select COUNT(*) FROM katmadays WHERE status=1 AND kindex="+BA.NumberToString(_stindex))));
_crw2.setPosition((int) (0));
final int _r2 = _crw2.GetInt2((int) (0));
_crw2.Close();
final Map _mpr = new Map();
_mpr.Initialize();
_mpr.Put((Object)("PNotRead"),(Object)(_r1));
_mpr.Put((Object)("PRead"),(Object)(_r2));
return _mpr;
}
/**
 * Returns the ayatno column of the SuraInfo row whose Scode matches.
 */
public static int  _getsuraayano(int _sc) throws Exception{
final SQL.CursorWrapper _crw = new SQL.CursorWrapper();
_crw.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(_sc))));
_crw.setPosition((int) (0));
final int _res = _crw.GetInt("ayatno");
_crw.Close();
return _res;
}
/**
 * The subject column of SuraInfo serves as the sura name in the reminder texts.
 */
public static String  _getsuraname(int _su) throws Exception{
final SQL.CursorWrapper _crw = new SQL.CursorWrapper();
_crw.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(_su))));
_crw.setPosition((int) (0));
final String _res = _crw.GetString("subject");
_crw.Close();
return _res;
}
public static String  _notification_withcustomsound() throws Exception{
return "";
}
/**
 * The False flag means the database is not created, so qmain.db must already exist in the internal
 * folder. The icon is resized to 24 by 24 dip for use as the small notification icon.
 */
public static String  _service_create() throws Exception{
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
_reicon = anywheresoftware.b4a.keywords.Common.LoadBitmapResize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/quran1.png",anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (24)),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * After this, every query method fails until _service_create opens the database again.
 */
public static String  _service_destroy() throws Exception{
_sql1.Close();
return "";
}
/**
 * Every start, including the ones launched by the alarm from StartServiceAt, goes through
 * _docheck1. That is how the reminder chain keeps going.
 */
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
_docheck1();
return "";
}
/**
 * Example: 7.75 gives hour 7 and minute round(60 * 0.75) = 45, so the result is today at 07:45:00.
 */
public static long  _sethours(double _t) throws Exception{
int _h = 0;
int _m = 0;
// Fractional hours are converted to minutes
_h = (int) (anywheresoftware.b4a.keywords.Common.Floor(_t));
_m = (int) (anywheresoftware.b4a.keywords.Common.Round(60*(_t-_h)));
return mostCurrent._dateutils._setdateandtime(processBA,anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),_h,_m,(int) (0));
}
/**
 * Posts the daily reminder as notification id 1 with high importance. Its big-text body is the
 * message, and the JSON payload goes to _build together with the suralist2 class.
 */
public static String  _showreminder(String _ks,String _jg) throws Exception{
Common.LogImpl("698107393","ShowReminder :"+_ks,0);
final nb6 _n = new nb6();
_n._initialize(processBA,"default","خاشغ","HIGH")._smallicon(_reicon);
_n._bigtextstyle("خاشع","الورد اليومي",_ks);
_n._build("خاشع","تذكير بالورد اليومي",_jg,(Object)(mostCurrent._suralist2.getObject())).Notify((int) (1));
// LastRemindTick is saved at once, so the time of the last reminder survives if the process ends.
mostCurrent._statemanager._setsetting(processBA,"LastRemindTick",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._statemanager._savesettings(processBA);
return "";
}
/**
 * processBA and the process globals are set up only when processBA is null. loadHtSubs registers
 * the subs by name, so raiseEvent with service_create reaches _service_create.
 */
@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.garvalix.khashie", "com.garvalix.khashie.workservice");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
            try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
				c.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.workservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // When this returns false, service_create is not raised here. The queued runnable in
        // onStartCommand raises it just before handleStart.
        if (!ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
				
		} else {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (workservice) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
		
	}

		@Override
		public void onStart(Intent intent, int startId) {
			// Forwards the legacy start callback to onStartCommand with zero flags and start id.
			onStartCommand(intent, 0, 0);
		}
		@Override
		public int onStartCommand(final Intent intent, int flags, int startId) {
			// StarterHelper decides whether to run handleStart now. When it returns false, the
			// creation event and handleStart are queued to run together.
			if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
				public void run() {
					handleStart(intent);
				}})) 
			{
				
			} else {
				ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
					public void run() {
                        processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (workservice) Create **");
                        processBA.raiseEvent(null, "service_create");
						handleStart(intent);
                        ServiceHelper.StarterHelper.removeWaitForLayout();
					}
				});
			}
            processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
			// START_NOT_STICKY means the system does not restart the service after the process is
			// killed. The next run relies on the alarm set through StartServiceAt.
			return Service.START_NOT_STICKY;
		}
        @Override
        public void onTaskRemoved(final Intent rootIntent) {
            super.onTaskRemoved(rootIntent);
        }
		/**
		 * Looks up service_start among the registered subs and raises it. Nothing happens if no
		 * such sub is registered.
		 */
		private void handleStart(Intent intent) {
            BA.LogInfo("** Service (workservice) Start **");
            java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
            if (startEvent != null) {
                // _service_start takes an IntentWrapper, so this branch is used and the intent is
                // wrapped first.
                if (startEvent.getParameterTypes().length > 0) {
                    anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
                    processBA.raiseEvent(null, "service_start", iw);
                } else {
                    processBA.raiseEvent(null, "service_start");
                }
            }
		}
	
	@Override
	public void onDestroy() {
        super.onDestroy();
            BA.LogInfo("** Service (workservice) Destroy **");
            processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(Intent intent) {
		// Binding is not supported; clients can only start the service.
		return null;
	}
/**
 * Wraps the received intent in a new intent under the extra b4a_internal_intent, and starts the
 * service through StarterHelper.
 */
public static class workservice_BR extends android.content.BroadcastReceiver {

        @Override
        public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (workservice) OnReceive **");
            android.content.Intent in = new android.content.Intent(context, workservice.class);
            if (intent != null)
                in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver(context, in, false, BA.class);
        }
    }
    
}
