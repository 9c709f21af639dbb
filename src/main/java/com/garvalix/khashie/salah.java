package com.garvalix.khashie;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import java.lang.reflect.Method;

/**
 * Computes daily prayer times and a Hijri date from the stored settings Lat, Lng, CTimeZone,
 * CalMethod, AsrMethod and ManualTime. It draws them as panels on a caller's activity. Times are
 * decimal hours, e.g. 13.5 for 13:30.
 */
public class salah extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so it is filled once from the first instance and later instances skip the method
     * scan.
     */
    private static java.util.HashMap<String, Method> htSubs;
	
    /**
     * Every field is reset through _class_globals at the end, so _initialize assigns its arguments
     * only after this call.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "com.garvalix.khashie.salah");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        // Both paths run _class_globals: by reflection in shell mode, otherwise as the
        // class_globals event.
        if (BA.isShellModeRuntimeCheck(ba))
			this.getClass().getMethod("_class_globals", salah.class).invoke(this, new Object[] {null});
        else
            ba.raiseEvent2(null, true, "class_globals", false);
    }

 public anywheresoftware.b4a.keywords.Common __c = null;
public Object _callback = null;
public String _event = "";
/**
 * CalMethod setting, 1 to 5. It selects the angles in the calculators' switch.
 */
public int _calmethodid = 0;
/**
 * AsrMethod setting, 1 or 2. It is used as the shadow factor.
 */
public int _asrcalmid = 0;
/**
 * Today's times in local decimal hours, with the manual offset included. They stay 0 until
 * _getsalattime or _getsalattimenow runs.
 */
public double _sdhuhr = 0;
public double _ssunrise = 0;
public double _ssunset = 0;
public double _sfajr = 0;
public double _sisha = 0;
public double _sasr = 0;
public double _smaghrib = 0;
/**
 * Next day's times, written only by _getsalattimetomorrow.
 */
public double _tsdhuhr = 0;
public double _tssunrise = 0;
public double _tssunset = 0;
public double _tsfajr = 0;
public double _tsisha = 0;
public double _tsasr = 0;
public double _tsmaghrib = 0;
public String _cityname = "";
/**
 * Int copy of CTimeZone, so 5.5 becomes 5 here. The calculators use the full double.
 */
public int _ctimezone = 0;
public anywheresoftware.b4a.sql.SQL _sql1 = null;
/**
 * Indices 1 to 5 match _sal in _checkforsalahnow, and index 0 is never read.
 */
public boolean[] _checkbol = null;
/**
 * Filled at indices 1 to 6 by _loaddata, and index 0 stays empty.
 */
public String[] _salahnames = null;
public String[] _salahtime = null;
public anywheresoftware.b4a.objects.PanelWrapper _mypnl = null;
public anywheresoftware.b4a.objects.PanelWrapper _mypnl2 = null;
public anywheresoftware.b4a.objects.ActivityWrapper _targetact = null;
/**
 * Set by _showsalah and _showsalahr, and cleared only by _removeshowsalah.
 */
public boolean _showsalahstate = false;
/**
 * Set by _showmymsg once its card is built, and cleared only by _removemymsg.
 */
public boolean _showmsgstate = false;
public b4a.example.dateutils _dateutils = null;
public com.garvalix.khashie.main _main = null;
public com.garvalix.khashie.showpage2 _showpage2 = null;
public com.garvalix.khashie.suralist2 _suralist2 = null;
public com.garvalix.khashie.starter _starter = null;
public com.garvalix.khashie.setmoduel _setmoduel = null;
public com.garvalix.khashie.mp3reclist _mp3reclist = null;
public com.garvalix.khashie.playmp3 _playmp3 = null;
public com.garvalix.khashie.showponly _showponly = null;
public com.garvalix.khashie.saldir _saldir = null;
public com.garvalix.khashie.qibla3d _qibla3d = null;
public com.garvalix.khashie.addkatma _addkatma = null;
public com.garvalix.khashie.appset _appset = null;
public com.garvalix.khashie.charts _charts = null;
public com.garvalix.khashie.dbutils _dbutils = null;
public com.garvalix.khashie.downshow _downshow = null;
public com.garvalix.khashie.firebasemessaging _firebasemessaging = null;
public com.garvalix.khashie.fromto _fromto = null;
public com.garvalix.khashie.katma _katma = null;
public com.garvalix.khashie.kdayshow _kdayshow = null;
public com.garvalix.khashie.langmod _langmod = null;
public com.garvalix.khashie.maudiorecorder _maudiorecorder = null;
public com.garvalix.khashie.pageforread _pageforread = null;
public com.garvalix.khashie.partlist _partlist = null;
public com.garvalix.khashie.playradio _playradio = null;
public com.garvalix.khashie.qibla _qibla = null;
public com.garvalix.khashie.quranradio _quranradio = null;
public com.garvalix.khashie.sendpush _sendpush = null;
public com.garvalix.khashie.showayainfo _showayainfo = null;
public com.garvalix.khashie.showayainfo1 _showayainfo1 = null;
public com.garvalix.khashie.showayat _showayat = null;
public com.garvalix.khashie.showbookmark _showbookmark = null;
public com.garvalix.khashie.showduaa _showduaa = null;
public com.garvalix.khashie.showpage _showpage = null;
public com.garvalix.khashie.showpagel _showpagel = null;
public com.garvalix.khashie.showrec _showrec = null;
public com.garvalix.khashie.showrmsg _showrmsg = null;
public com.garvalix.khashie.showsearch _showsearch = null;
public com.garvalix.khashie.showssubj _showssubj = null;
public com.garvalix.khashie.showstatic _showstatic = null;
public com.garvalix.khashie.statemanager _statemanager = null;
public com.garvalix.khashie.suralist _suralist = null;
public com.garvalix.khashie.surato _surato = null;
public com.garvalix.khashie.workservice _workservice = null;
public com.garvalix.khashie.httputils2service _httputils2service = null;
public com.garvalix.khashie.b4xcollections _b4xcollections = null;
public com.garvalix.khashie.xuiviewsutils _xuiviewsutils = null;
/**
 * acos(x) = atan(-x/sqrt(1-x²)) + π/2. At x = 1 the division gives -Infinity and the result is 0,
 * and at x = -1 it is π. |x| > 1 gives NaN. Non-numeric input throws NumberFormatException.
 */
public String  _acos1(String _value) throws Exception{
double _num = 0;
_num = __c.ATan(Double.parseDouble(_value)*-1/(double)(__c.Sqrt(-Double.parseDouble(_value)*Double.parseDouble(_value)+1)));
return BA.NumberToString(_num+2*__c.ATan((double) (1)));
}
/**
 * Radians. x = 0 gives atan(Infinity) = π/2, and a negative x gives a negative angle.
 */
public double  _acot(double _value) throws Exception{
return __c.ATan((double) (1)/(double)_value);
}
/**
 * asin(1/x) in radians for |x| > 1. At |x| = 1 the formula would divide by zero, so ±π/2 is taken
 * from the sign. |x| < 1 gives NaN.
 */
public double  _acsc(double _value) throws Exception{
double _acsc = 0;
if (__c.Abs(_value)!=1) { 
_acsc = __c.ATan((double) (1)/(double)_value/(double)(__c.Sqrt(1-1/(double)(_value*_value))));}
else {
_acsc = 1.5707963267949*Double.parseDouble(_sgn(BA.NumberToString(_value)));};
return _acsc;
}
/**
 * Sends the system SET_ALARM intent. Any stored AddToAlarm other than "0" enables it. The default
 * is "0", so nothing happens until the setting changes.
 */
public String  _addalram(int _hh,int _mm,String _msg,boolean _flag1) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
// Only adds a system alarm when the "AddToAlarm" setting is enabled
if ((_statemanager._getsetting2(ba,"AddToAlarm",BA.NumberToString(0))).equals(BA.NumberToString(0))) { 
 }else {
try { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.SET_ALARM","");
_i.PutExtra("android.intent.extra.alarm.HOUR",(Object)(_hh));
_i.PutExtra("android.intent.extra.alarm.MINUTES",(Object)(_mm));
_i.PutExtra("android.intent.extra.alarm.MESSAGE",(Object)(_msg));
_i.PutExtra("android.intent.extra.alarm.VIBRATE",(Object)(_flag1));
// Asks the clock app to set the alarm without showing its own screen.
_i.PutExtra("android.intent.extra.alarm.SKIP_UI",(Object)(__c.True));
_i.PutExtra("android.intent.extra.alarm.RINGTONE","silent");
__c.StartActivity(ba,(Object)(_i.getObject()));
 } 
       catch (Exception e20) {
			// Failures, such as no app handling the intent, are logged and swallowed, and the
			// caller still gets "".
			ba.setLastException(e20);
__c.LogImpl("677660177","Add Alarm Error",0);
 };
 };
return "";
}
public String  _addtoparent(anywheresoftware.b4a.objects.ActivityWrapper _parent,int _left,int _top,int _w,int _h,String _tag) throws Exception{
return "";
}
/**
 * For |x| ≠ 1 this is π/2 - asin(1/x), that is acos(1/x). |x| < 1 gives NaN.
 */
public double  _asec(double _value) throws Exception{
double _asec = 0;
if (__c.Abs(_value)!=1) { 
_asec = 1.5707963267949-__c.ATan((double) (1)/(double)_value/(double)(__c.Sqrt(1-1/(double)(_value*_value))));}
else {
_asec = 3.14159265358979*(1-Double.parseDouble(_sgn(BA.NumberToString(_value))))/(double)2;};
return _asec;
}
/**
 * The |x| = 1 case is handled apart as ±π/2 because the denominator would be zero.
 */
public String  _asin1(String _value) throws Exception{
String _asin1 = "";
if (__c.Abs(Double.parseDouble(_value))!=1) { 
_asin1 = BA.NumberToString(__c.ATan(Double.parseDouble(_value)/(double)(__c.Sqrt(1-(Double.parseDouble(_value)*Double.parseDouble(_value))))));}
else {
_asin1 = BA.NumberToString(1.5707963267949*Double.parseDouble(_sgn(_value)));};
return _asin1;
}
/**
 * Two-argument arctangent, returned as a string in (-π, π]. An x below 1e-7 in size is treated as
 * zero: the result is ±π/2 by the sign of y, or 0 when y is also near zero. Example: y = 1, x = -1
 * gives atan(-1) + π = 3π/4.
 */
public String  _atan21(double _y,double _x) throws Exception{
double _result = 0;
if ((__c.Abs(_x)<1.0E-007)) { 
if ((__c.Abs(_y)<1.0E-007)) { 
_result = 0;
 }else {
_result = 1.5707963267949;
if ((_y<0)) { 
_result = -1.5707963267949;};
 };
 }else {
_result = __c.ATan(_y/(double)_x);
if ((_x<0)) { 
if ((_y>=0)) { 
_result = _result+3.14159265358979;
 }else {
_result = _result-3.14159265358979;
 };
 };
 };
return BA.NumberToString(_result);
}
// Converts a Gregorian date to a Hijri date formatted as day/month name/year
public String  _calhigree(double _day,double _month,double _year) throws Exception{
 String[] _mon = null;
String _d = "";
String _m = "";
String _y = "";
String _a1 = "";
String _a2 = "";
String _b = "";
String _c1 = "";
String _d2 = "";
String _jd = "";
String _n = "";
String _i = "";
String _j = "";
String _l2 = "";
String _n2 = "";
String _i2 = "";
String _j2 = "";
String _k2 = "";
String _hyear = "";
String _hmonth = "";
String _m2 = "";
_mon = new String[]{"\u0645\u062d\u0631\u0645","\u0635\u0641\u0631","\u0631\u0628\u064a\u0639 \u0627\u0644\u0627\u0648\u0644","\u0631\u0628\u064a\u0639 \u0627\u0644\u062b\u0627\u0646\u0649"," \u062c\u0645\u0627\u062f\u0649 \u0627\u0644\u0623\u0648\u0644\u0649","\u062c\u0645\u0627\u062f\u0649 \u0627\u0644\u0622\u062e\u0631\u0629","\u0631\u062c\u0628","\u0634\u0639\u0628\u0627\u0646","\u0631\u0645\u0636\u0627\u0646","\u0634\u0648\u0627\u0644"," \u0630\u0648 \u0627\u0644\u0642\u0639\u062f\u0629"," \u0630\u0648 \u0627\u0644\u062d\u062c\u0629"};
_d = BA.NumberToString(_day);
_m = BA.NumberToString(_month);
_y = BA.NumberToString(_year);
// January and February count as months 13 and 14 of the previous year, so leap days fall at the
// end of the counting year.
if (((double)(Double.parseDouble(_m))<=2)) { 
_m = BA.NumberToString(Double.parseDouble(_m)+12);
_y = BA.NumberToString(Double.parseDouble(_y)-1);
 };
_c1 = BA.NumberToString(__c.Floor(Double.parseDouble(_y)/(double)100));
_d2 = BA.NumberToString(__c.Floor(Double.parseDouble(_y)/(double)400));
// B = floor(y/400) - floor(y/100) + 2. For y = 1999 that is 4 - 19 + 2 = -13.
_b = BA.NumberToString(Double.parseDouble(_d2)+(2-Double.parseDouble(_c1)));
_a1 = BA.NumberToString(__c.Floor((Double.parseDouble(_y)+4716)*365.25));
_a2 = BA.NumberToString(__c.Floor((Double.parseDouble(_m)+1)*30.6001));
// Julian Day of the date, shifted down by 1937806.5 before the cycle arithmetic below. Example, 1
// Jan 2000: JD 2451544.5, shifted to 513738.
_jd = BA.NumberToString(Double.parseDouble(BA.NumberToString(Double.parseDouble(_a1)+(Double.parseDouble(_d)+Double.parseDouble(_a2))+Double.parseDouble(_b)-1524.5))-1937806.5);
// _n counts whole 10631-day blocks of 30 lunar years. For the example n = 48 and _i = 513738 + 354
// - 510288 = 3804.
_n = BA.NumberToString(__c.Floor((Double.parseDouble(_jd)-1)/(double)10631));
_i = BA.NumberToString(Double.parseDouble(_jd)+354-10631*Double.parseDouble(_n));
// For the example _j = 0 + 1 × 10 = 10.
_j = BA.NumberToString(__c.Floor(Double.parseDouble(_i)/(double)5670)*__c.Floor((43*Double.parseDouble(_i))/(double)15238)+__c.Floor((10985-Double.parseDouble(_i))/(double)5316)*__c.Floor((50*Double.parseDouble(_i))/(double)17719));
_l2 = BA.NumberToString(__c.Floor((30-Double.parseDouble(_j))/(double)15));
_n2 = BA.NumberToString(__c.Floor((17719*Double.parseDouble(_j))/(double)50));
_i2 = BA.NumberToString(__c.Floor(Double.parseDouble(_j)/(double)16));
_j2 = BA.NumberToString(__c.Floor((15238*Double.parseDouble(_j))/(double)43));
// Day count within the year. Example: 3804 - 3543 × 1 - 3543 × 0 + 29 = 290.
_k2 = BA.NumberToString(Double.parseDouble(_i)-Double.parseDouble(_n2)*Double.parseDouble(_l2)-Double.parseDouble(_j2)*Double.parseDouble(_i2)+29);
// Example year: 30 × 48 + (10 - 30) = 1420.
_hyear = BA.NumberToString(30*Double.parseDouble(_n)+(Double.parseDouble(_j)-30));
// Month number from 1 to 12. Example: floor(6960 / 709) = 9, so the day is 290 - floor(709 × 9 /
// 24) = 290 - 265 = 25.
_hmonth = BA.NumberToString(__c.Floor((24*Double.parseDouble(_k2))/(double)709));
_m2 = BA.NumberToString(__c.Floor((709*Double.parseDouble(_hmonth))/(double)24));
// For the example this returns day 25, _mon[8] and year 1420. _hmonth must lie between 1 and 12,
// or the _mon index throws.
return BA.NumberToString(Double.parseDouble(_k2)-Double.parseDouble(_m2))+"/"+_mon[(int) (Double.parseDouble(_hmonth)-1)]+"/"+_hyear;
}
/**
 * Raises <event>_MenuClick only when the callback defines it, so callers without that handler are
 * unaffected.
 */
public String  _check() throws Exception{
if (__c.SubExists(ba,_callback,_event+"_MenuClick")) { 
__c.CallSubNew2(ba,_callback,_event+"_MenuClick","");
 };
return "";
}
/**
 * Finds the next of five prayers (sunrise excluded) after the current minute. Today's times are
 * refreshed first. The text is returned, and it is shown in the message panel only when _shw is
 * true.
 */
public String  _checkforsalah(boolean _shw) throws Exception{
double[] _sal = null;
String[] _salnames = null;
double _curt = 0;
int _i = 0;
String _msg = "";
String _subj = "";
double _fajr = 0;
_getsalattimenow();
// Size 6 so indices 1 to 5 can be used directly, with index 0 unused. The loop relies on these
// times rising from 1 to 5.
_sal = new double[(int) (6)];
_salnames = new String[(int) (6)];
java.util.Arrays.fill(_salnames,"");
_sal[(int) (1)] = _sfajr;
_sal[(int) (2)] = _sdhuhr;
_sal[(int) (3)] = _sasr;
_sal[(int) (4)] = _smaghrib;
_sal[(int) (5)] = _sisha;
_salnames[(int) (1)] = "\u0627\u0644\u0641\u062c\u0631";
_salnames[(int) (2)] = "\u0627\u0644\u0638\u0647\u0631";
_salnames[(int) (3)] = "\u0627\u0644\u0639\u0635\u0631";
_salnames[(int) (4)] = "\u0627\u0644\u0645\u063a\u0631\u0628";
_salnames[(int) (5)] = "\u0627\u0644\u0639\u0634\u0627\u0621";
// Decimal hours at minute resolution, e.g. 14:45 gives 14.75.
_curt = (double)(((double)(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))+(double)(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow()))/(double)60));
{
final int step29 = 1;
final int limit29 = (int) (5);
_i = (int) (1) ;
for (;_i <= limit29 ;_i = _i + step29 ) {
// The first prayer still ahead wins. Example: 15.5 - 14.75 = 0.75 h, which _formatdiff prints as
// 45 minutes.
if ((_curt<_sal[_i])) { 
_msg = "\u0627\u0644\u0635\u0644\u0627\u0629 \u0627\u0644\u0642\u0627\u062f\u0645\u0629  "+_salnames[_i];
_subj = "\u0627\u0644\u0648\u0642\u062a \u0627\u0644\u0645\u062a\u0628\u0642\u0649 \u062d\u062a\u0649 \u0627\u0644\u0635\u0644\u0627\u0647   "+_formatdiff(_sal[_i]-_curt);
if (_shw) { 
_showmymsg(_msg+__c.CRLF+_subj);};
return _msg+__c.CRLF+_subj;
 }else if((__c.Round2(_curt,(int) (2))==__c.Round2(_sal[_i],(int) (2)))) { 
_msg = "\u062d\u0627\u0646 \u0627\u0644\u0627\u0646 \u0648\u0642\u062a \u0635\u0644\u0627\u0629  "+_salnames[_i];
if (_shw) { 
_showmymsg(_msg);};
return _msg;
 };
 }
};
// All of today's prayers have passed: the next one is tomorrow's Fajr
_curt = (double)(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())+anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())/(double)60);
_getsalattimetomorrow();
// Hours left until tomorrow's Fajr. Example: at 22.0 with Fajr at 4.5, 24 - 22 + 4.5 = 6.5.
_fajr = (double) (24-_curt+_tsfajr);
_msg = "\u0627\u0644\u0635\u0644\u0627\u0629 \u0627\u0644\u0642\u0627\u062f\u0645\u0629  "+_salnames[(int) (1)];
_subj = "\u0628\u0639\u062f "+_formatdiff(_fajr);
if (_shw) { 
_showmymsg(_msg+__c.CRLF+_subj);};
return _msg+__c.CRLF+_subj;
}
/**
 * Reports a prayer whose time lies within ±0.03 h (about 1.8 minutes) of now. Each prayer is
 * reported at most once per visit to that window, with _checkbol as its flag.
 */
public String  _checkforsalahnow(boolean _shw) throws Exception{
double[] _sal = null;
String[] _salnames = null;
double _curt = 0;
int _i = 0;
double _lower = 0;
double _upper = 0;
String _msg = "";
_getsalattimenow();
_sal = new double[(int) (6)];
_salnames = new String[(int) (6)];
java.util.Arrays.fill(_salnames,"");
_sal[(int) (1)] = _sfajr;
_sal[(int) (2)] = _sdhuhr;
_sal[(int) (3)] = _sasr;
_sal[(int) (4)] = _smaghrib;
_sal[(int) (5)] = _sisha;
_salnames[(int) (1)] = "\u0627\u0644\u0641\u062c\u0631";
_salnames[(int) (2)] = "\u0627\u0644\u0638\u0647\u0631";
_salnames[(int) (3)] = "\u0627\u0644\u0639\u0635\u0631";
_salnames[(int) (4)] = "\u0627\u0644\u0645\u063a\u0631\u0628";
_salnames[(int) (5)] = "\u0627\u0644\u0639\u0634\u0627\u0621";
_curt = (double)(anywheresoftware.b4a.keywords.Common.DateTime.GetMinute(anywheresoftware.b4a.keywords.Common.DateTime.getNow())/(double)60+(double)(anywheresoftware.b4a.keywords.Common.DateTime.GetHour(anywheresoftware.b4a.keywords.Common.DateTime.getNow())));
{
final int step9 = 1;
final int limit9 = (int) (5);
_i = (int) (1) ;
for (;_i <= limit9 ;_i = _i + step9 ) {
// Both bounds come from the rounded current time. Example: 12.05 gives 12.02 to 12.08.
_lower = __c.Round2(_curt,(int) (2))-0.03;
_upper = 0.03+__c.Round2(_curt,(int) (2));
__c.LogImpl("675169819",BA.NumberToString(_lower),0);
__c.LogImpl("675169820",BA.NumberToString(_upper),0);
__c.LogImpl("675169821",BA.NumberToString(__c.Round2(_sal[_i],(int) (2))),0);
__c.LogImpl("675169822",BA.ObjectToString(_checkbol[_i]),0);
// Report each prayer only once while the current time is within its window
if ((__c.Round2(_sal[_i],(int) (2))>=_lower && __c.Round2(_sal[_i],(int) (2))<=_upper)) { 
if (_checkbol[_i]==__c.False) { 
_msg = "\u062d\u0627\u0646 \u0627\u0644\u0627\u0646 \u0648\u0642\u062a \u0635\u0644\u0627\u0629  "+_salnames[_i];
_checkbol[_i] = __c.True;
if (_shw) { 
_showmymsg(_msg);};
return _msg;
 };
 }else {
// Leaving the window clears the flag, so the prayer can be reported again the next time its window
// is entered. When a message is returned the loop stops, and later prayers' flags are not updated
// on that call.
_checkbol[_i] = __c.False;
 };
 }
};
return "";
}
/**
 * Tries text sizes 5 to 40. At the first size whose measured height reaches the label height, it
 * drops back by 3. Example: overflow at 18 leaves 15, overflow already at 5 leaves 2, and no
 * overflow keeps 40. The label must already have its height.
 */
public String  _checkmyfontsize(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.StringUtils _s = null;
int _viewheight = 0;
int _minize = 0;
int _maxsize = 0;
int _i = 0;
_s = new anywheresoftware.b4a.objects.StringUtils();
_minize = (int) (5);
_maxsize = (int) (40);
_viewheight = _lbl.getHeight();
// Grows the text size until it no longer fits, then steps back
{
final int step6 = 1;
final int limit6 = _maxsize;
_i = _minize ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_lbl.setTextSize((float) (_i));
if ((_s.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())))>=_viewheight) { 
_lbl.setTextSize((float) (_i-3));
break;
 };
 }
};
return "";
}
/**
 * Called from innerInitialize, so anything assigned before that call is lost. The arrays are one
 * larger than needed because code indexes them from 1.
 */
public String  _class_globals() throws Exception{
_callback = new Object();
_event = "";
_calmethodid = 0;
_asrcalmid = 0;
_sdhuhr = 0;
_ssunrise = 0;
_ssunset = 0;
_sfajr = 0;
_sisha = 0;
_sasr = 0;
_smaghrib = 0;
_tsdhuhr = 0;
_tssunrise = 0;
_tssunset = 0;
_tsfajr = 0;
_tsisha = 0;
_tsasr = 0;
_tsmaghrib = 0;
_cityname = "";
_ctimezone = 0;
_sql1 = new anywheresoftware.b4a.sql.SQL();
_checkbol = new boolean[(int) (6)];
_salahnames = new String[(int) (7)];
java.util.Arrays.fill(_salahnames,"");
_salahtime = new String[(int) (7)];
java.util.Arrays.fill(_salahtime,"");
_mypnl = new anywheresoftware.b4a.objects.PanelWrapper();
_mypnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_targetact = new anywheresoftware.b4a.objects.ActivityWrapper();
_showsalahstate = __c.False;
_showmsgstate = __c.False;
return "";
}
/**
 * _rtd uses the same truncated π, so _rtd(_dtr(x)) returns x up to rounding.
 */
public double  _dtr(double _degrees) throws Exception{
return (3.14159265358*_degrees/(double)180);
}
/**
 * Wraps an angle into [0, 360). Example: -30 gives -30 - (-1 × 360) = 330, and 725 gives 5.
 */
public double  _fixangle(double _a) throws Exception{
_a = (double) (_a-(__c.Floor(_a/(double)360.0)*360.0));
_a = (double) (BA.ObjectToNumber((_a<0?(Object)(_a+360.0):(Object)(_a))));
return _a;
}
/**
 * Wraps hours into [0, 24). Example: 25.5 gives 1.5, and -1 gives 23.
 */
public double  _fixhour(double _a) throws Exception{
_a = (double) (_a-24.0*(__c.Floor(_a/(double)24.0)));
_a = (double) (BA.ObjectToNumber((_a<0?(Object)(_a+24.0):(Object)(_a))));
return _a;
}
/**
 * Duration in decimal hours as hour and minute words, with the hour part dropped when it is 0.
 * Minutes are rounded and 60 rolls over: 1.999 h gives 59.94, rounded to 60, printed as 2 hours 0
 * minutes.
 */
public String  _formatdiff(double _time) throws Exception{
String _sho = "";
String _hours = "";
String _minutes = "";
_sho = BA.NumberToString(__c.Floor(_time));
_hours = _sho;
_minutes = BA.NumberToString(__c.Round((_time-Double.parseDouble(_hours))*60));
if ((Double.parseDouble(_minutes)>=60)) { 
_minutes = "0";
_hours = BA.NumberToString(Double.parseDouble(_hours)+1);
 };
return (BA.ObjectToString((Double.parseDouble(_hours)>0?(Object)(_hours+" \u0633\u0627\u0639\u0647 "+_minutes+" \u062f\u0642\u064a\u0642\u0629"):(Object)(_minutes+" \u062f\u0642\u064a\u0642\u0629"))));
}
/**
 * Same rounding as _formatdiff, output as "H:M", e.g. 5.25 gives "5:15".
 */
public String  _formathours(double _time) throws Exception{
String _sho = "";
String _hours = "";
String _minutes = "";
_sho = BA.NumberToString(__c.Floor(_time));
_hours = _sho;
_minutes = BA.NumberToString(__c.Round((_time-Double.parseDouble(_hours))*60));
if ((double)(Double.parseDouble(_minutes))>=60) { 
_minutes = "0";
_hours = BA.NumberToString(Double.parseDouble(_hours)+1);
 };
return (_hours+":"+_minutes);
}
/**
 * 12-hour form of a decimal hour, e.g. 13.5 gives "1:30 PM" and 0.25 gives "0:15 AM". The input is
 * not wrapped to 0..24 first.
 */
public String  _formathourstr(double _time) throws Exception{
String _sho = "";
String _hours = "";
String _minutes = "";
_sho = BA.NumberToString(__c.Floor(_time));
_hours = _sho;
_minutes = __c.NumberFormat(__c.Round((_time-Double.parseDouble(_hours))*60),(int) (2),(int) (0));
if ((double)(Double.parseDouble(_minutes))>=60) { 
_minutes = "00";
_hours = BA.NumberToString(Double.parseDouble(_hours)+1);
 };
// Converts a decimal hour to a 12-hour clock string
if ((Double.parseDouble(_hours)<12)) { 
return (_hours+":"+_minutes+" AM");
 }else if((_hours.equals(BA.NumberToString(12)))) { 
return (_hours+":"+_minutes+" PM");
 }else if((_hours.equals(BA.NumberToString(24)))) { 
return ("12"+":"+_minutes+" AM");
 }else if((Double.parseDouble(_hours)>12 && Double.parseDouble(_hours)<24)) { 
_hours = BA.NumberToString(Double.parseDouble(_hours)-12);
return (_hours+":"+_minutes+" PM");
 };
return "";
}
/**
 * These return the last values stored by _getsalattime or _getsalattimenow, and are 0 until one
 * has run.
 */
public double  _getasr() throws Exception{
return _sasr;
}
public double  _getdhuhr() throws Exception{
return _sdhuhr;
}
public double  _getfajr() throws Exception{
return _sfajr;
}
// Converts today's Gregorian date to a Hijri date formatted as day/month name/year
public String  _gethigreetoday() throws Exception{
String[] _mon = null;
int _d = 0;
int _m = 0;
int _y = 0;
String _a1 = "";
String _a2 = "";
String _b = "";
String _c1 = "";
String _d2 = "";
String _jd = "";
String _n = "";
String _i = "";
String _j = "";
String _l2 = "";
String _n2 = "";
String _i2 = "";
String _j2 = "";
String _k2 = "";
String _m2 = "";
int _hyear = 0;
int _hmonth = 0;
// Same Hijri arithmetic as _calhigree, run on the device's current date with int parts. The day
// and year are truncated to int before formatting.
_y = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_m = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_d = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow());
_mon = new String[]{"\u0645\u062d\u0631\u0645","\u0635\u0641\u0631","\u0631\u0628\u064a\u0639 \u0627\u0644\u0627\u0648\u0644","\u0631\u0628\u064a\u0639 \u0627\u0644\u062b\u0627\u0646\u0649"," \u062c\u0645\u0627\u062f\u0649 \u0627\u0644\u0623\u0648\u0644\u0649","\u062c\u0645\u0627\u062f\u0649 \u0627\u0644\u0622\u062e\u0631\u0629","\u0631\u062c\u0628","\u0634\u0639\u0628\u0627\u0646","\u0631\u0645\u0636\u0627\u0646","\u0634\u0648\u0627\u0644"," \u0630\u0648 \u0627\u0644\u0642\u0639\u062f\u0629"," \u0630\u0648 \u0627\u0644\u062d\u062c\u0629"};
if (((double)(_m)<=2)) { 
_m = (int) (_m+12);
_y = (int) (_y-1);
 };
_c1 = BA.NumberToString(__c.Floor(_y/(double)100));
_d2 = BA.NumberToString(__c.Floor(_y/(double)400));
_b = BA.NumberToString(Double.parseDouble(_d2)+(2-Double.parseDouble(_c1)));
_a1 = BA.NumberToString(__c.Floor((_y+4716)*365.25));
_a2 = BA.NumberToString(__c.Floor((_m+1)*30.6001));
_jd = BA.NumberToString(Double.parseDouble(BA.NumberToString(Double.parseDouble(_a1)+(_d+Double.parseDouble(_a2))+Double.parseDouble(_b)-1524.5))-1937806.5);
_n = BA.NumberToString(__c.Floor((Double.parseDouble(_jd)-1)/(double)10631));
_i = BA.NumberToString(Double.parseDouble(_jd)+354-10631*Double.parseDouble(_n));
_j = BA.NumberToString(__c.Floor(Double.parseDouble(_i)/(double)5670)*__c.Floor((43*Double.parseDouble(_i))/(double)15238)+__c.Floor((10985-Double.parseDouble(_i))/(double)5316)*__c.Floor((50*Double.parseDouble(_i))/(double)17719));
_l2 = BA.NumberToString(__c.Floor((30-Double.parseDouble(_j))/(double)15));
_n2 = BA.NumberToString(__c.Floor((17719*Double.parseDouble(_j))/(double)50));
_i2 = BA.NumberToString(__c.Floor(Double.parseDouble(_j)/(double)16));
_j2 = BA.NumberToString(__c.Floor((15238*Double.parseDouble(_j))/(double)43));
_k2 = BA.NumberToString(Double.parseDouble(_i)-Double.parseDouble(_n2)*Double.parseDouble(_l2)-Double.parseDouble(_j2)*Double.parseDouble(_i2)+29);
_hyear = (int) (30*Double.parseDouble(_n)+(Double.parseDouble(_j)-30));
_hmonth = (int) (__c.Floor((24*Double.parseDouble(_k2))/(double)709));
_m2 = BA.NumberToString(__c.Floor(_hmonth*709/24.0));
return BA.NumberToString((int) (Double.parseDouble(_k2)-Double.parseDouble(_m2)))+"/"+_mon[_hmonth-1]+"/"+BA.NumberToString(_hyear);
}
public double  _getisha() throws Exception{
return _sisha;
}
public double  _getmaghrib() throws Exception{
return _smaghrib;
}
// Computes the prayer times for the given day, month and year into the s* fields
public String  _getsalattime(double _d,double _m,double _y,double _a2,double _a3,double _a4) throws Exception{
double _manualtime = 0;
double _latitude = 0;
double _longitude = 0;
double _timezone = 0;
double _dhuhr = 0;
double _sunrise = 0;
double _fajr = 0;
double _maghrib = 0;
double _isha = 0;
double _asr = 0;
double _jd = 0;
double _d2 = 0;
double _l0 = 0;
double _l = 0;
double _g_ = 0;
double _e = 0;
double _ra = 0;
double _dec = 0;
double _eqt = 0;
double _sunset = 0;
double _fajra = 0;
double _ishaa = 0;
double _ishainterval = 0;
boolean _isramadan = false;
// Settings are read again on every call. The defaults are CalMethod 1, AsrMethod 1, ManualTime 0
// and zone 2. A stored value that is not numeric makes Double.parseDouble throw.
_asrcalmid = (int)(Double.parseDouble(_statemanager._getsetting2(ba,"AsrMethod",BA.NumberToString(1))));
_calmethodid = (int)(Double.parseDouble(_statemanager._getsetting2(ba,"CalMethod",BA.NumberToString(1))));
_manualtime = Double.parseDouble(_statemanager._getsetting2(ba,"ManualTime",BA.NumberToString(0)));
_latitude = Double.parseDouble(_statemanager._getsetting2(ba,"Lat",BA.NumberToString(30.046495)));
_longitude = Double.parseDouble(_statemanager._getsetting2(ba,"Lng",BA.NumberToString(31.395709)));
_timezone = Double.parseDouble(_statemanager._getsetting2(ba,"CTimeZone",BA.NumberToString(2)));
// Days from 2000-01-01 12:00 for the given date. Example: 2000-01-01 gives 734000 - 3500 + 30 + 1
// - 730531.5 = -0.5.
_jd = 367.0*_y-__c.Floor(1.75*(__c.Floor((9.0+_m)/12.0)+_y))+__c.Floor(275.0*(_m/9.0))+_d-730531.5;
_d2 = Double.parseDouble(_juliandate(BA.NumberToString(_y),BA.NumberToString(_m),BA.NumberToString(_d)))-2451545;
// Mean anomaly and mean longitude of the sun in degrees. _l adds the equation of centre to give
// the ecliptic longitude.
_g_ = _fixangle(357.529+0.98560028*_jd);
_l0 = _fixangle(280.459+0.98564736*_jd);
_l = _fixangle(1.915*__c.Sin(_dtr(_g_))+_l0+0.02*__c.Sin(_dtr(2.0*_g_)));
_eqt = 1.00014-0.01671*__c.Cos(_dtr(_g_))-__c.Cos(_dtr(_g_*2.0))*0.00014;
// Obliquity of the ecliptic in degrees, drifting slowly with the day count.
_e = 23.439-_jd*3.6E-7;
// Right ascension in hours (degrees / 15), wrapped into [0, 24).
_ra = _fixhour(_rtd(__c.ATan2(__c.Cos(_dtr(_e))*__c.Sin(_dtr(_l)),__c.Cos(_dtr(_l))))/(double)15);
_dec = _rtd(__c.ASin(__c.Sin(_dtr(_e))*__c.Sin(_dtr(_l))));
// Solar noon in local hours: the zone meridian minus the longitude, in hours, plus 12 minus the
// equation of time (L0/15 - RA), wrapped into [0, 24) as RA wraps at the equinox before L0. Example:
// zone 2 with longitude 31.395709 gives (30 - 31.395709) / 15 ≈ -0.093 h, about 5.6 minutes earlier.
_dhuhr = (_timezone*15.0-_longitude)/(double)15+_fixhour(12.0-(_l0/(double)15-_ra));
// 0.833° allows for refraction and the sun's radius at sunrise and sunset.
_sunrise = _dhuhr-_timecal(0.833,_latitude,_dec);
_sunset = _dhuhr+_timecal(0.833,_latitude,_dec);
// The Ramadan flag uses the device's current date, not _d, _m and _y, and only affects method 4.
_isramadan = _calhigree(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())).contains("\u0631\u0645\u0636\u0627\u0646");
// CalMethod 1 to 5 follow the list order in _showmethod. Any other value leaves both angles at 0.
switch (_calmethodid) {
case 1: {
_fajra = 17.5;
_ishaa = 19.5;
 break; }
case 2: {
_fajra = 15;
_ishaa = 15;
 break; }
case 3: {
_fajra = 17;
_ishaa = 18;
 break; }
case 4: {
_fajra = 0;
_ishaa = 18.5;
_ishainterval = 2;
 break; }
case 5: {
_fajra = 18;
_ishaa = 18;
 break; }
default: {
_fajra = 0;
_ishaa = 0;
_ishainterval = 0;
 break; }
}
;
_fajr = _dhuhr-_timecal(_ishaa,_latitude,_dec);
// Maghrib uses the same 0.833° as sunset, so the two are equal before the manual offset.
_maghrib = _dhuhr+_timecal(0.833,_latitude,_dec);
// Method 4 puts Isha at a fixed interval after Maghrib (longer in Ramadan)
_isha = BA.ObjectToNumber((_ishainterval==2?(Object)(((_isramadan==__c.True?(Object)(_maghrib+2.0):(Object)(_maghrib+1.5)))):(Object)(_dhuhr+_timecal(_fajra,_latitude,_dec))));
// AsrMethod is passed as the shadow factor. Any value other than 1 or 2 sets Asr to 0.
switch (_asrcalmid) {
case 1: {
_asr = _dhuhr+_timecalasr(1,_latitude,_dec);
 break; }
case 2: {
_asr = _dhuhr+_timecalasr(2,_latitude,_dec);
 break; }
default: {
_asr = 0;
 break; }
}
;
if ((_manualtime>0)) { 
_sfajr = _fajr+(_manualtime/(double)60);
_ssunrise = _sunrise+(_manualtime/(double)60);
_sdhuhr = _dhuhr+(_manualtime/(double)60);
_sasr = _asr+(_manualtime/(double)60);
_ssunset = _sunset+(_manualtime/(double)60);
_smaghrib = _maghrib+(_manualtime/(double)60);
_sisha = _isha+(_manualtime/(double)60);
 }else {
_sfajr = _fajr;
_ssunrise = _sunrise;
_sdhuhr = _dhuhr;
_sasr = _asr;
_ssunset = _sunset;
_smaghrib = _maghrib;
_sisha = _isha;
 };
return "";
}
/**
 * Same computation as _getsalattime for today's date. It also refreshes _ctimezone and _salahtime.
 */
public String  _getsalattimenow() throws Exception{
double _y = 0;
double _m = 0;
double _d = 0;
double _manualtime = 0;
double _latitude = 0;
double _longitude = 0;
double _timezone = 0;
double _dhuhr = 0;
double _sunrise = 0;
double _fajr = 0;
double _maghrib = 0;
double _isha = 0;
double _asr = 0;
double _jd = 0;
double _d2 = 0;
double _l0 = 0;
double _l = 0;
double _g_ = 0;
double _e = 0;
double _ra = 0;
double _dec = 0;
double _eqt = 0;
double _sunset = 0;
double _fajra = 0;
double _ishaa = 0;
double _ishainterval = 0;
boolean _isramadan = false;
_y = (double)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_m = (double)(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_d = (double)(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_ctimezone = (int)(Double.parseDouble(_statemanager._getsetting2(ba,"CTimeZone",BA.NumberToString(2))));
_calmethodid = (int)(Double.parseDouble(_statemanager._getsetting2(ba,"CalMethod",BA.NumberToString(1))));
_manualtime = Double.parseDouble(_statemanager._getsetting2(ba,"ManualTime",BA.NumberToString(0)));
_asrcalmid = (int)(Double.parseDouble(_statemanager._getsetting2(ba,"AsrMethod",BA.NumberToString(1))));
_latitude = Double.parseDouble(_statemanager._getsetting2(ba,"Lat",BA.NumberToString(30.046495)));
_longitude = Double.parseDouble(_statemanager._getsetting2(ba,"Lng",BA.NumberToString(31.395709)));
_timezone = Double.parseDouble(_statemanager._getsetting2(ba,"CTimeZone",BA.NumberToString(2)));
_jd = 367.0*_y-__c.Floor(1.75*(__c.Floor((9.0+_m)/12.0)+_y))+__c.Floor(275.0*(_m/9.0))+_d-730531.5;
_d2 = Double.parseDouble(_juliandate(BA.NumberToString(_y),BA.NumberToString(_m),BA.NumberToString(_d)))-2451545;
_g_ = _fixangle(357.529+0.98560028*_jd);
_l0 = _fixangle(280.459+0.98564736*_jd);
_l = _fixangle(1.915*__c.Sin(_dtr(_g_))+_l0+0.02*__c.Sin(_dtr(2.0*_g_)));
_eqt = 1.00014-0.01671*__c.Cos(_dtr(_g_))-__c.Cos(_dtr(_g_*2.0))*0.00014;
_e = 23.439-_jd*3.6E-7;
_ra = _fixhour(_rtd(__c.ATan2(__c.Cos(_dtr(_e))*__c.Sin(_dtr(_l)),__c.Cos(_dtr(_l))))/(double)15);
_dec = _rtd(__c.ASin(__c.Sin(_dtr(_e))*__c.Sin(_dtr(_l))));
_dhuhr = (15.0*_timezone-_longitude)/(double)15+_fixhour(12.0-(_l0/(double)15-_ra));
_sunrise = _dhuhr-_timecal(0.833,_latitude,_dec);
_sunset = _dhuhr+_timecal(0.833,_latitude,_dec);
_isramadan = _calhigree(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())).contains("\u0631\u0645\u0636\u0627\u0646");
switch (_calmethodid) {
case 1: {
_fajra = 17.5;
_ishaa = 19.5;
 break; }
case 2: {
_fajra = 15;
_ishaa = 15;
 break; }
case 3: {
_fajra = 17;
_ishaa = 18;
 break; }
case 4: {
_fajra = 0;
_ishaa = 18.5;
_ishainterval = 2;
 break; }
case 5: {
_fajra = 18;
_ishaa = 18;
 break; }
default: {
_fajra = 0;
_ishaa = 0;
_ishainterval = 0;
 break; }
}
;
_fajr = _dhuhr-_timecal(_ishaa,_latitude,_dec);
_maghrib = _dhuhr+_timecal(0.833,_latitude,_dec);
_isha = BA.ObjectToNumber((_ishainterval==2?(Object)(((_isramadan==__c.True?(Object)(_maghrib+2.0):(Object)(_maghrib+1.5)))):(Object)(_dhuhr+_timecal(_fajra,_latitude,_dec))));
switch (_asrcalmid) {
case 1: {
_asr = _dhuhr+_timecalasr(1,_latitude,_dec);
 break; }
case 2: {
_asr = _dhuhr+_timecalasr(2,_latitude,_dec);
 break; }
default: {
_asr = 0;
 break; }
}
;
if ((_manualtime>0)) { 
_sfajr = _fajr+(_manualtime/(double)60);
_ssunrise = _sunrise+(_manualtime/(double)60);
_sdhuhr = _dhuhr+(_manualtime/(double)60);
_sasr = _asr+(_manualtime/(double)60);
_ssunset = _sunset+(_manualtime/(double)60);
_smaghrib = _maghrib+(_manualtime/(double)60);
_sisha = _isha+(_manualtime/(double)60);
 }else {
_sfajr = _fajr;
_ssunrise = _sunrise;
_sdhuhr = _dhuhr;
_sasr = _asr;
_ssunset = _sunset;
_smaghrib = _maghrib;
_sisha = _isha;
 };
// _salahtime indices 1 to 6 are filled in the order of the s* fields here. _showsalah and
// _showsalahr pair them by index with _salahnames.
_salahtime[(int) (1)] = _formathourstr(_sfajr);
_salahtime[(int) (2)] = _formathourstr(_ssunrise);
_salahtime[(int) (3)] = _formathourstr(_sdhuhr);
_salahtime[(int) (4)] = _formathourstr(_sasr);
_salahtime[(int) (5)] = _formathourstr(_smaghrib);
_salahtime[(int) (6)] = _formathourstr(_sisha);
return "";
}
/**
 * Same computation for tomorrow. It writes only the ts* fields and leaves _salahtime untouched.
 */
public String  _getsalattimetomorrow() throws Exception{
double _y = 0;
double _m = 0;
double _d = 0;
double _manualtime = 0;
double _latitude = 0;
double _longitude = 0;
double _timezone = 0;
double _dhuhr = 0;
double _sunrise = 0;
double _fajr = 0;
double _maghrib = 0;
double _isha = 0;
double _asr = 0;
double _jd = 0;
double _d2 = 0;
double _l0 = 0;
double _l = 0;
double _g0 = 0;
double _e = 0;
double _ra = 0;
double _dec = 0;
double _eqt = 0;
double _sunset = 0;
double _fajra = 0;
double _ishaa = 0;
double _ishainterval = 0;
boolean _isramadan = false;
// Adding one day handles month and year rollover, e.g. 31 Dec becomes 1 Jan of the next year.
_y = (double)(anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (1))));
_m = (double)(anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (1))));
_d = (double)(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.Add(anywheresoftware.b4a.keywords.Common.DateTime.getNow(),(int) (0),(int) (0),(int) (1))));
_ctimezone = (int)(Double.parseDouble(_statemanager._getsetting2(ba,"CTimeZone",BA.NumberToString(2))));
_calmethodid = (int)(Double.parseDouble(_statemanager._getsetting2(ba,"CalMethod",BA.NumberToString(1))));
_manualtime = Double.parseDouble(_statemanager._getsetting2(ba,"ManualTime",BA.NumberToString(0)));
_asrcalmid = (int)(Double.parseDouble(_statemanager._getsetting2(ba,"AsrMethod",BA.NumberToString(1))));
_latitude = Double.parseDouble(_statemanager._getsetting2(ba,"Lat",BA.NumberToString(30.046495)));
_longitude = Double.parseDouble(_statemanager._getsetting2(ba,"Lng",BA.NumberToString(31.395709)));
_timezone = Double.parseDouble(_statemanager._getsetting2(ba,"CTimeZone",BA.NumberToString(2)));
_jd = 367.0*_y-__c.Floor(1.75*(__c.Floor((9.0+_m)/12.0)+_y))+__c.Floor(275.0*(_m/9.0))+_d-730531.5;
_d2 = Double.parseDouble(_juliandate(BA.NumberToString(_y),BA.NumberToString(_m),BA.NumberToString(_d)))-2451545;
_g0 = _fixangle(357.529+0.98560028*_jd);
_l0 = _fixangle(280.459+0.98564736*_jd);
_l = _fixangle(1.915*__c.Sin(_dtr(_g0))+_l0+0.02*__c.Sin(_dtr(2.0*_g0)));
_eqt = 1.00014-0.01671*__c.Cos(_dtr(_g0))-__c.Cos(_dtr(_g0*2.0))*0.00014;
_e = 23.439-_jd*3.6E-7;
_ra = _fixhour(_rtd(__c.ATan2(__c.Cos(_dtr(_e))*__c.Sin(_dtr(_l)),__c.Cos(_dtr(_l))))/(double)15);
_dec = _rtd(__c.ASin(__c.Sin(_dtr(_e))*__c.Sin(_dtr(_l))));
_dhuhr = (15.0*_timezone-_longitude)/(double)15+_fixhour(12.0-(_l0/(double)15-_ra));
_sunrise = _dhuhr-_timecal(0.833,_latitude,_dec);
_sunset = _dhuhr+_timecal(0.833,_latitude,_dec);
// The Ramadan check still uses today's date.
_isramadan = _calhigree(anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(anywheresoftware.b4a.keywords.Common.DateTime.getNow()),anywheresoftware.b4a.keywords.Common.DateTime.GetYear(anywheresoftware.b4a.keywords.Common.DateTime.getNow())).contains("\u0631\u0645\u0636\u0627\u0646");
switch (_calmethodid) {
case 1: {
_fajra = 17.5;
_ishaa = 19.5;
 break; }
case 2: {
_fajra = 15;
_ishaa = 15;
 break; }
case 3: {
_fajra = 17;
_ishaa = 18;
 break; }
case 4: {
_fajra = 0;
_ishaa = 18.5;
_ishainterval = 2;
 break; }
case 5: {
_fajra = 18;
_ishaa = 18;
 break; }
default: {
_fajra = 0;
_ishaa = 0;
_ishainterval = 0;
 break; }
}
;
_fajr = _dhuhr-_timecal(_ishaa,_latitude,_dec);
_maghrib = _dhuhr+_timecal(0.833,_latitude,_dec);
_isha = BA.ObjectToNumber((_ishainterval==2?(Object)(((_isramadan==__c.True?(Object)(_maghrib+2.0):(Object)(_maghrib+1.5)))):(Object)(_dhuhr+_timecal(_fajra,_latitude,_dec))));
switch (_asrcalmid) {
case 1: {
_asr = _dhuhr+_timecalasr(1,_latitude,_dec);
 break; }
case 2: {
_asr = _dhuhr+_timecalasr(2,_latitude,_dec);
 break; }
default: {
_asr = 0;
 break; }
}
;
if ((_manualtime>0)) { 
_tsfajr = _fajr+(_manualtime/(double)60);
_tssunrise = _sunrise+(_manualtime/(double)60);
_tsdhuhr = _dhuhr+(_manualtime/(double)60);
_tsasr = _asr+(_manualtime/(double)60);
_tssunset = _sunset+(_manualtime/(double)60);
_tsmaghrib = _maghrib+(_manualtime/(double)60);
_tsisha = _isha+(_manualtime/(double)60);
 }else {
_tsfajr = _fajr;
_tssunrise = _sunrise;
_tsdhuhr = _dhuhr;
_tsasr = _asr;
_tssunset = _sunset;
_tsmaghrib = _maghrib;
_tsisha = _isha;
 };
return "";
}
public boolean  _getshowmsgstate() throws Exception{
return _showmsgstate;
}
public boolean  _getshowsalahstate() throws Exception{
return _showsalahstate;
}
public double  _getsunrise() throws Exception{
return _ssunrise;
}
public double  _getsunset() throws Exception{
return _ssunset;
}
/**
 * The t-getters return 0 until _getsalattimetomorrow has run.
 */
public double  _gettasr() throws Exception{
return _tsasr;
}
public double  _gettdhuhr() throws Exception{
return _tsdhuhr;
}
public double  _gettfajr() throws Exception{
return _tsfajr;
}
public double  _gettisha() throws Exception{
return _tsisha;
}
public double  _gettmaghrib() throws Exception{
return _tsmaghrib;
}
public double  _gettsunrise() throws Exception{
return _tssunrise;
}
public double  _gettsunset() throws Exception{
return _tssunset;
}
/**
 * _callback and _event name the target of _check's MenuClick event. _targetact hosts the message
 * panel.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _callback1,anywheresoftware.b4a.objects.ActivityWrapper _targetact1,String _event1) throws Exception{
innerInitialize(_ba);
_callback = _callback1;
_targetact = _targetact1;
_event = _event1;
if (__c.File.Exists(__c.File.getDirInternal(),"salahclass/city.db")==__c.False) { 
__c.File.Copy(__c.File.getDirAssets(),"salahclass/city.db",__c.File.getDirInternal(),"city.db");
 };
// Opened with createIfNecessary false, so city.db must already exist in the internal folder.
if (_sql1.IsInitialized()==__c.False) { 
_sql1.Initialize(__c.File.getDirInternal(),"city.db",__c.False);};
_loaddata();
_mypnl.Initialize(ba,"MyPnl");
_mypnl2.Initialize(ba,"MyPnl2");
return "";
}
public String  _juliandate(String _y,String _m,String _d) throws Exception{
String _a = "";
String _b = "";
if ((Double.parseDouble(_m)<=2)) { 
_y = BA.NumberToString(Double.parseDouble(_y)-1);
_m = BA.NumberToString(Double.parseDouble(_m)+12);};
_a = BA.NumberToString(__c.Floor(Double.parseDouble(_y)/(double)100));
_b = BA.NumberToString(__c.Floor(Double.parseDouble(_a)/(double)4)+(2-Double.parseDouble(_a)));
return (BA.NumberToString(Double.parseDouble(_b)+(__c.Floor(365.25*(Double.parseDouble(_y)+4716))+__c.Floor(30.6001*(Double.parseDouble(_m)+1))+Double.parseDouble(_d))-1524.5));
}
public String  _loaddata() throws Exception{
_salahnames[(int) (1)] = "\u0627\u0644\u0641\u062c\u0631";
_salahnames[(int) (2)] = "\u0627\u0644\u0634\u0631\u0648\u0642";
_salahnames[(int) (3)] = "\u0627\u0644\u0638\u0647\u0631";
_salahnames[(int) (4)] = "\u0627\u0644\u0639\u0635\u0631";
_salahnames[(int) (5)] = "\u0627\u0644\u0645\u063a\u0631\u0628";
_salahnames[(int) (6)] = "\u0627\u0644\u0639\u0634\u0627\u0621";
return "";
}
/**
 * Tapping removes the card. Unlike _removeshowsalah, this leaves _showsalahstate unchanged.
 */
public String  _mypnl_click() throws Exception{
_mypnl.RemoveAllViews();
_mypnl.RemoveView();
return "";
}
/**
 * Tapping removes the message card but leaves _showmsgstate unchanged.
 */
public String  _mypnl2_click() throws Exception{
_mypnl2.RemoveAllViews();
_mypnl2.RemoveView();
return "";
}
public String  _removemymsg() throws Exception{
_showmsgstate = __c.False;
_mypnl2.RemoveAllViews();
_mypnl2.RemoveView();
return "";
}
public String  _removeshowsalah() throws Exception{
_showsalahstate = __c.False;
_mypnl.RemoveAllViews();
_mypnl.RemoveView();
return "";
}
public double  _rtd(double _radians) throws Exception{
return (180.0*_radians/3.14159265358);
}
/**
 * Zero is recognised only as the exact text "0". Input matching no branch returns "".
 */
public String  _sgn(String _value) throws Exception{
if (Double.parseDouble(_value)<0) { 
return BA.NumberToString(-1);
 }else if (_value.equals(BA.NumberToString(0))) { 
return BA.NumberToString(0);
 }else if (Double.parseDouble(_value)>0) { 
return BA.NumberToString(1);
 };
return "";
}
/**
 * Country first, then a city of that country. Cancelling either list changes no setting. The
 * chosen city's coordinates, zone and name are saved, and _showmethod follows.
 */
public String  _showcity() throws Exception{
anywheresoftware.b4a.objects.collections.List _listitem = null;
anywheresoftware.b4a.objects.collections.List _listidss = null;
int _index = 0;
int _index2 = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor1 = null;
int _cc = 0;
int _i = 0;
String _cityid = "";
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
_listitem = new anywheresoftware.b4a.objects.collections.List();
_listidss = new anywheresoftware.b4a.objects.collections.List();
_listitem.Initialize();
_listidss.Initialize();
_cursor1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM country")));
// Last row index. An empty table gives -1 and the loop is skipped.
_cc = (int) (_cursor1.getRowCount()-1);
{
final int step12 = 1;
final int limit12 = _cc;
_i = (int) (0) ;
for (;_i <= limit12 ;_i = _i + step12 ) {
_cursor1.setPosition(_i);
_listitem.Add((Object)(_cursor1.GetString("name_ar")));
_listidss.Add((Object)(_cursor1.GetInt("_id")));
 }
};
_cursor1.Close();
_index = __c.InputList(_listitem,BA.ObjectToCharSequence("\u0642\u0645 \u0628\u0623\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0628\u0644\u062f(\u0627\u0644\u0645\u062f\u064a\u0646\u0629 \u0627\u0644\u062d\u0627\u0644\u064a\u0629 "+_statemanager._getsetting2(ba,"CityName","\u0627\u0644\u0642\u0627\u0647\u0631\u0629")+")"),(int) (-1),ba);
// Only an index of 0 or more is used.
if ((_index!=__c.DialogResponse.CANCEL && _index>=0)) { 
// _listidss is filled in the same order as _listitem, so the position maps to the row's _id.
_index2 = (int)(BA.ObjectToNumber(_listidss.Get(_index)));
_listitem.Clear();
_listidss.Clear();
_cursor2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM city WHERE country_id="+BA.NumberToString(_index2))));
_cc = (int) (_cursor2.getRowCount()-1);
{
final int step22 = 1;
final int limit22 = _cc;
_i = (int) (0) ;
for (;_i <= limit22 ;_i = _i + step22 ) {
_cursor2.setPosition(_i);
_listitem.Add((Object)(_cursor2.GetString("name_ar")));
_listidss.Add((Object)(_cursor2.GetInt("_id")));
 }
};
_cursor2.Close();
_index = __c.InputList(_listitem,BA.ObjectToCharSequence("\u0642\u0645 \u0628\u0623\u062e\u062a\u064a\u0627\u0631 \u0627\u0644\u0645\u062f\u064a\u0646\u0629(\u0627\u0644\u0645\u062f\u064a\u0646\u0629 \u0627\u0644\u062d\u0627\u0644\u064a\u0629 "+_statemanager._getsetting2(ba,"CityName","\u0627\u0644\u0642\u0627\u0647\u0631\u0629")+")"),(int) (-1),ba);
if ((_index!=__c.DialogResponse.CANCEL && _index>=0)) { 
_cityid = BA.ObjectToString(_listidss.Get(_index));
_cursor2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM city WHERE _id="+_cityid)));
_cursor2.setPosition((int) (0));
_statemanager._setsetting(ba,"Lat",_cursor2.GetString("latitude"));
_statemanager._setsetting(ba,"Lng",_cursor2.GetString("longitude"));
// The stored zone is time_zone / 100, e.g. 200 gives 2.
_statemanager._setsetting(ba,"CTimeZone",BA.NumberToString(Double.parseDouble(_cursor2.GetString("time_zone"))/(double)100));
_statemanager._setsetting(ba,"CityName",_cursor2.GetString("name_ar"));
_cursor2.Close();
_statemanager._savesettings(ba);
_showmethod();
 };
 };
return "";
}
/**
 * Asks for the method, then the Asr method, then the offset, saving each once confirmed.
 * Cancelling ends the chain, and earlier choices stay saved.
 */
public String  _showmethod() throws Exception{
anywheresoftware.b4a.objects.collections.List _lst = null;
int _ixx = 0;
int _ixxa = 0;
anywheresoftware.b4a.agraham.dialogs2.InputDialog.NumberDialog _nd = null;
_lst = new anywheresoftware.b4a.objects.collections.List();
_lst.Initialize();
_lst.Clear();
// Stored values start at 1 and list positions at 0. The current choice is preselected.
_ixx = (int) (Double.parseDouble(_statemanager._getsetting2(ba,"CalMethod",BA.NumberToString(1)))-1);
_lst.Add((Object)("\u0627\u0644\u0647\u064a\u0626\u0629 \u0627\u0644\u0645\u0635\u0631\u064a\u0629 \u0627\u0644\u0639\u0627\u0645\u0629 \u0644\u0644\u0645\u0633\u0627\u062d\u0629"));
_lst.Add((Object)("\u0627\u0644\u0645\u062c\u0645\u0639 \u0627\u0644\u0627\u0633\u0644\u0627\u0645\u0649 \u0644\u0634\u0645\u0627\u0644 \u0627\u0645\u0631\u064a\u0643\u0627"));
_lst.Add((Object)("\u0631\u0627\u0628\u0637\u0629 \u0627\u0644\u0639\u0627\u0644\u0645 \u0627\u0644\u0627\u0633\u0644\u0627\u0645\u0649"));
_lst.Add((Object)("\u0623\u0645 \u0627\u0644\u0642\u0631\u0649"));
_lst.Add((Object)("\u062c\u0627\u0645\u0639\u0629 \u0627\u0644\u0639\u0644\u0648\u0645 \u0627\u0644\u0627\u0633\u0644\u0627\u0645\u064a\u0629 \u0628\u0643\u0631\u0627\u062a\u0634\u0649"));
_ixx = __c.InputList(_lst,BA.ObjectToCharSequence("\u0642\u0645 \u0628\u0623\u062f\u062e\u0627\u0644 \u0637\u0631\u064a\u0642\u0629 \u0627\u0644\u062d\u0633\u0627\u0628"),_ixx,ba);
if (_ixx!=__c.DialogResponse.CANCEL && _ixx>=0) { 
// Positions 0 to 4 are saved as 1 to 5, the cases the calculators handle.
_statemanager._setsetting(ba,"CalMethod",BA.NumberToString(_ixx+1));
_statemanager._savesettings(ba);
 }else {
return "";
 };
_lst.Clear();
_ixxa = (int) (Double.parseDouble(_statemanager._getsetting2(ba,"AsrMethod",BA.NumberToString(1)))-1);
_lst.Add((Object)("\u0627\u0644\u0639\u0627\u062f\u0649 \u0627\u0644\u0627\u0645\u0627\u0645 \u0627\u0644\u0634\u0627\u0641\u0639\u0649-\u0627\u0644\u062d\u0646\u0628\u0644\u0649-\u0627\u0644\u0645\u0627\u0644\u0643\u0649"));
_lst.Add((Object)("\u0627\u0644\u0627\u0645\u0627\u0645 \u0627\u0628\u0648 \u062d\u0646\u064a\u0641\u0629"));
_ixxa = __c.InputList(_lst,BA.ObjectToCharSequence("\u0637\u0631\u064a\u0642 \u062d\u0633\u0627\u0628 \u0635\u0644\u0627\u0629 \u0627\u0644\u0639\u0635\u0631"),_ixxa,ba);
if (_ixxa!=__c.DialogResponse.CANCEL && _ixxa>=0) { 
_statemanager._setsetting(ba,"AsrMethod",BA.NumberToString(_ixxa+1));
_statemanager._savesettings(ba);
 }else {
return "";
 };
// Manual offset in minutes added to every computed time
_nd = new anywheresoftware.b4a.agraham.dialogs2.InputDialog.NumberDialog();
// Three digits, no sign and no decimals limit the offset to 0 to 999 whole minutes.
_nd.setDigits((int) (3));
_nd.setNumber((int) (Double.parseDouble(_statemanager._getsetting2(ba,"ManualTime",BA.NumberToString(0)))));
_nd.setShowSign(__c.False);
_nd.setDecimal((int) (0));
if (_nd.Show("\u0641\u0631\u0642 \u0627\u0644\u062a\u0648\u0642\u064a\u062a \u0628\u0627\u0644\u062f\u0642\u0627\u0626\u0642","\u0645\u0648\u0627\u0641\u0642","\u062e\u0631\u0648\u062c","",ba,__c.LoadBitmap(__c.File.getDirAssets(),"salahclass/clockicon.png").getObject())==__c.DialogResponse.POSITIVE) { 
_statemanager._setsetting(ba,"ManualTime",BA.NumberToString(_nd.getNumber()));
_statemanager._savesettings(ba);
 };
return "";
}
/**
 * Any exception is logged and swallowed. _showmsgstate becomes true only when the card was built.
 */
public String  _showmymsg(String _msg) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
int _b = 0;
int _a = 0;
double _margin = 0;
double _newtop = 0;
double _newleft = 0;
try { 
_myfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("droidnaskh-bold.ttf")));
if (_mypnl2.IsInitialized()==__c.False) { 
_mypnl2.Initialize(ba,"MyPnl2");};
// Removing first lets the same panel be shown again without being added twice.
_mypnl2.RemoveAllViews();
_mypnl2.RemoveView();
// 80% of the width, with height at 57% of that, capped at the activity height. Example: 1000 px
// wide gives 800 × 456 at left 100.
_b = (int) (_targetact.getWidth()*0.80);
_a = (int) (_b*0.57);
if (_a>_targetact.getHeight()) { 
_a = _targetact.getHeight();};
_targetact.AddView((android.view.View)(_mypnl2.getObject()),(int) ((_targetact.getWidth()-_b)/(double)2),(int) ((_targetact.getHeight()-_a)/(double)2),_b,_a);
_mypnl2.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"salahclass/lblb.png").getObject()));
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(ba,"");
// The label is inset 15% of the width on the left and 5% of the height on top. It is 70% wide and
// 90% tall.
_margin = (double) (_b*0.30);
_newtop = (double) (_a*0.10);
_newleft = (double) (_b*0.70);
_mypnl2.AddView((android.view.View)(_lbl.getObject()),(int) ((_margin/(double)2)),(int) ((_newtop/(double)2)),(int) (_newleft),(int) (_a*0.90));
_lbl.setColor(__c.Colors.Transparent);
_lbl.setTextColor(__c.Colors.Black);
_lbl.setTypeface(_myfont.getObject());
_lbl.setText(BA.ObjectToCharSequence(_msg));
_lbl.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.CENTER_HORIZONTAL));
_checkmyfontsize(_lbl);
_showmsgstate = __c.True;
 } 
       catch (Exception e32) {
			ba.setLastException(e32);
__c.LogImpl("674973213","error",0);
 };
return "";
}
// Shows the prayer-time card in a two-column layout
public String  _showsalah(anywheresoftware.b4a.objects.ActivityWrapper _target) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
double _scale = 0;
int _w = 0;
int _h = 0;
int _margin = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
int _titlewidth = 0;
int _titleheight = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbname = null;
double _a = 0;
int _top = 0;
int _left = 0;
int _newwidth = 0;
int _c = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbnamesalah = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtimesalah = null;
_myfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("droidnaskh-bold.ttf")));
// Example: a 1600 px tall target gives a card 1440 high and 864 wide.
_w = (int) (_target.getHeight()*0.90);
_h = (int) (_w*0.60);
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_lbname = new anywheresoftware.b4a.objects.LabelWrapper();
_lbnamesalah = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtimesalah = new anywheresoftware.b4a.objects.LabelWrapper();
if (_mypnl.IsInitialized()==__c.False) { 
_mypnl.Initialize(ba,"MyPnl");};
_mypnl.RemoveAllViews();
_mypnl.RemoveView();
// Portrait card: _h is the panel width and _w its height
_target.AddView((android.view.View)(_mypnl.getObject()),(int) (((_target.getWidth()-_h)/(double)2)),(int) (((_target.getHeight()-_w)/(double)2)),_h,_w);
_mypnl.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"salahclass/page.jpg").getObject()));
_scale = _w/(double)657;
// 35 px per 400 px of card width, e.g. 864 gives 75.
_top = (int) ((_h/(double)400)*35);
_pnl1.Initialize(ba,"");
// The title is half the card width and 0.32 of that tall. The city label fills its middle 70%.
_titlewidth = (int) (_h*0.50);
_titleheight = (int) (_titlewidth*0.32);
_mypnl.AddView((android.view.View)(_pnl1.getObject()),(int) ((_h-_titlewidth)/(double)2),_top,_titlewidth,_titleheight);
_pnl1.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"salahclass/lbl1.png").getObject()));
_lbname.Initialize(ba,"");
_a = (double) (_titlewidth*0.30);
_newwidth = (int) (_titlewidth*0.70);
_pnl1.AddView((android.view.View)(_lbname.getObject()),(int) ((_a/(double)2)),(int) (0),_newwidth,_titleheight);
_lbname.setColor(__c.Colors.Transparent);
_lbname.setTextColor(__c.Colors.Blue);
_lbname.setTypeface(_myfont.getObject());
_lbname.setText(BA.ObjectToCharSequence(_statemanager._getsetting2(ba,"CityName","\u0627\u0644\u0642\u0627\u0647\u0631\u0629")));
_lbname.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.CENTER_HORIZONTAL));
_checkmyfontsize(_lbname);
_top = (int) (_top+_titleheight+__c.DipToCurrent((int) (5)));
// Tiles are width / 3.5 wide and 1.12 times that tall, with three equal gaps. For 864: tiles 246 ×
// 275, gaps (864 - 492) / 3 = 124.
_titlewidth = (int) (_h/3.50);
_titleheight = (int) (_titlewidth*1.12);
_margin = (int) ((_h-(_titlewidth*2))/(double)3);
_left = _margin;
_c = (int) (0);
// Refreshes _salahtime before the tiles read it.
_getsalattimenow();
{
final int step37 = 1;
final int limit37 = (int) (6);
_i = (int) (1) ;
for (;_i <= limit37 ;_i = _i + step37 ) {
// Initialize makes a new view on each pass, so reusing the wrappers adds six separate tiles.
_pnl2.Initialize(ba,"");
_mypnl.AddView((android.view.View)(_pnl2.getObject()),_left,_top,_titlewidth,_titleheight);
_pnl2.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"salahclass/t1.png").getObject()));
_lbnamesalah.Initialize(ba,"");
_pnl2.AddView((android.view.View)(_lbnamesalah.getObject()),__c.DipToCurrent((int) (2)),(int) (0),(int) (_titlewidth-__c.DipToCurrent((int) (4))),(int) (_titleheight/(double)2));
_lbnamesalah.setColor(__c.Colors.Transparent);
_lbnamesalah.setTextColor(__c.Colors.Blue);
_lbnamesalah.setTypeface(_myfont.getObject());
_lbnamesalah.setText(BA.ObjectToCharSequence(_salahnames[_i]));
_lbnamesalah.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.CENTER_HORIZONTAL));
_checkmyfontsize(_lbnamesalah);
_lbtimesalah.Initialize(ba,"");
_pnl2.AddView((android.view.View)(_lbtimesalah.getObject()),__c.DipToCurrent((int) (2)),(int) (_titleheight/(double)2),(int) (_titlewidth-__c.DipToCurrent((int) (4))),(int) (_titleheight/(double)2));
_lbtimesalah.setColor(__c.Colors.Transparent);
_lbtimesalah.setTextColor(__c.Colors.Black);
_lbtimesalah.setTypeface(_myfont.getObject());
_lbtimesalah.setText(BA.ObjectToCharSequence(_salahtime[_i]));
_lbtimesalah.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.CENTER_HORIZONTAL));
_checkmyfontsize(_lbtimesalah);
_c = (int) (_c+1);
_left = (int) (_left+_titlewidth+_margin);
// The row wraps after two tiles, so six entries fill three rows.
if ((_c==2)) { 
_c = (int) (0);
_top = (int) (_top+_titleheight+__c.DipToCurrent((int) (10)));
_left = _margin;
 };
 }
};
_showsalahstate = __c.True;
return "";
}
// Shows the prayer-time card in a three-column (landscape) layout
public String  _showsalahr(anywheresoftware.b4a.objects.ActivityWrapper _target) throws Exception{
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _myfont = null;
double _scale = 0;
int _w = 0;
int _h = 0;
int _margin = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl1 = null;
int _titlewidth = 0;
int _titleheight = 0;
anywheresoftware.b4a.objects.LabelWrapper _lbname = null;
double _a = 0;
int _top = 0;
int _left = 0;
int _newwidth = 0;
int _c = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _pnl2 = null;
anywheresoftware.b4a.objects.LabelWrapper _lbnamesalah = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtimesalah = null;
_myfont = (anywheresoftware.b4a.keywords.constants.TypefaceWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.keywords.constants.TypefaceWrapper(), anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("droidnaskh-bold.ttf")));
_pnl1 = new anywheresoftware.b4a.objects.PanelWrapper();
_pnl2 = new anywheresoftware.b4a.objects.PanelWrapper();
_lbname = new anywheresoftware.b4a.objects.LabelWrapper();
_lbnamesalah = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtimesalah = new anywheresoftware.b4a.objects.LabelWrapper();
if (_mypnl.IsInitialized()==__c.False) { 
_mypnl.Initialize(ba,"MyPnl");};
_mypnl.RemoveAllViews();
_mypnl.RemoveView();
// 80% of the width and 60% of that tall. Example: 1000 px gives 800 × 480.
_w = (int) (_target.getWidth()*0.80);
_h = (int) (_w*0.60);
_target.AddView((android.view.View)(_mypnl.getObject()),(int) (((_target.getWidth()-_w)/(double)2)),(int) (((_target.getHeight()-_h)/(double)2)),_w,_h);
_mypnl.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"salahclass/page.jpg").getObject()));
_scale = _h/(double)657;
// 15 px per 400 px of card width, e.g. 30 for 800.
_top = (int) (((_w/(double)400)*15));
_pnl1.Initialize(ba,"");
_titlewidth = (int) (_w*0.20);
_titleheight = (int) (_titlewidth*0.32);
_mypnl.AddView((android.view.View)(_pnl1.getObject()),(int) ((_w-_titlewidth)/(double)2),_top,_titlewidth,_titleheight);
_pnl1.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"salahclass/lbl1.png").getObject()));
_lbname.Initialize(ba,"");
_a = (double) (_titlewidth*0.30);
_newwidth = (int) (_titlewidth*0.70);
_pnl1.AddView((android.view.View)(_lbname.getObject()),(int) ((_a/(double)2)),(int) (0),_newwidth,_titleheight);
_lbname.setColor(__c.Colors.Transparent);
_lbname.setTextColor(__c.Colors.Blue);
_lbname.setTypeface(_myfont.getObject());
_lbname.setText(BA.ObjectToCharSequence(_statemanager._getsetting2(ba,"CityName","\u0627\u0644\u0642\u0627\u0647\u0631\u0629")));
_lbname.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.CENTER_HORIZONTAL));
_checkmyfontsize(_lbname);
_top = (int) (_top+_titleheight+__c.DipToCurrent((int) (5)));
// Square tiles at one sixth of the width with four gaps. For 800: tiles 133, gaps (800 - 399) / 4
// = 100.
_titlewidth = (int) (_w/(double)6);
_titleheight = _titlewidth*1;
_margin = (int) ((_w-(_titlewidth*3))/(double)4);
_left = _margin;
_c = (int) (0);
_getsalattimenow();
{
final int step48 = 1;
final int limit48 = (int) (6);
_i = (int) (1) ;
for (;_i <= limit48 ;_i = _i + step48 ) {
_pnl2.Initialize(ba,"");
_mypnl.AddView((android.view.View)(_pnl2.getObject()),_left,_top,_titlewidth,_titleheight);
_pnl2.SetBackgroundImageNew((android.graphics.Bitmap)(__c.LoadBitmap(__c.File.getDirAssets(),"salahclass/t1.png").getObject()));
_lbnamesalah.Initialize(ba,"");
_pnl2.AddView((android.view.View)(_lbnamesalah.getObject()),__c.DipToCurrent((int) (2)),(int) (0),(int) (_titlewidth-__c.DipToCurrent((int) (4))),(int) (_titleheight/(double)2));
_lbnamesalah.setColor(__c.Colors.Transparent);
_lbnamesalah.setTextColor(__c.Colors.Blue);
_lbnamesalah.setTypeface(_myfont.getObject());
_lbnamesalah.setText(BA.ObjectToCharSequence(_salahnames[_i]));
_lbnamesalah.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.CENTER_HORIZONTAL));
_checkmyfontsize(_lbnamesalah);
_lbtimesalah.Initialize(ba,"");
_pnl2.AddView((android.view.View)(_lbtimesalah.getObject()),__c.DipToCurrent((int) (2)),(int) (_titleheight/(double)2),(int) (_titlewidth-__c.DipToCurrent((int) (4))),(int) (_titleheight/(double)2));
_lbtimesalah.setColor(__c.Colors.Transparent);
_lbtimesalah.setTextColor(__c.Colors.Black);
_lbtimesalah.setTypeface(_myfont.getObject());
_lbtimesalah.setText(BA.ObjectToCharSequence(_salahtime[_i]));
_lbtimesalah.setGravity(__c.Bit.Or(__c.Gravity.CENTER_VERTICAL,__c.Gravity.CENTER_HORIZONTAL));
_checkmyfontsize(_lbtimesalah);
_c = (int) (_c+1);
_left = (int) (_left+_titlewidth+_margin);
// The row wraps after three tiles, so six entries fill two rows.
if ((_c==3)) { 
_c = (int) (0);
_top = (int) (_top+_titleheight+__c.DipToCurrent((int) (10)));
_left = _margin;
 };
 }
};
_showsalahstate = __c.True;
return "";
}
// Hours between noon and the moment the sun is at the given depression angle
public double  _timecal(double _ang,double _lat,double _ha) throws Exception{
double _x = 0;
// _ha is the sun's declination in degrees. This is the hour-angle form cos H = (-sin a - sin δ sin
// φ) / (cos φ cos δ), turned into hours by dividing by 15. Example: a = 0.833 with φ = δ = 0 gives
// H ≈ 90.83°, about 6.06 h. When the sun never reaches the angle, as at high latitudes, |x|
// exceeds 1 and no real time exists.
_x = ((-__c.Sin(_dtr(_ang))-__c.Sin(_dtr(_ha))*__c.Sin(_dtr(_lat)))/(__c.Cos(_dtr(_lat))*__c.Cos(_dtr(_ha))));
return (_rtd(__c.ACos(_x)))*((double) (1)/(double)15);
}
// Hours between noon and Asr for the given shadow factor
public double  _timecalasr(double _factor,double _latitude,double _ha) throws Exception{
// _factor is the shadow-length multiple, 1 or 2. _acot returns radians, which go to Sin unchanged.
// Example: φ = δ = 0 and factor 1 give acot(0 + 1) = π/4, sine 0.707 and acos 45°, so Asr falls 3
// h after noon.
return (_rtd(__c.ACos(((__c.Sin(_acot(__c.Tan(__c.Abs(_dtr(_latitude)-_dtr(_ha)))+_factor))-__c.Sin(_dtr(_latitude))*__c.Sin(_dtr(_ha)))/(__c.Cos(_dtr(_latitude))*__c.Cos(_dtr(_ha)))))))*((double) (1)/(double)15);
}
@Override
public Object callSub(String method, Object sender, Object[] args) throws Exception {
// Records the sender and always returns SubNotFound.
BA.senderHolder.set(sender);
return BA.SubDelegator.SubNotFound;
}
}
