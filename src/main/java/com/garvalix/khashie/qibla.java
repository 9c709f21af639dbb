package com.garvalix.khashie;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class qibla {
private static qibla mostCurrent = new qibla();
public static double _pi = 0;
public static double _dtor = 0;
public static double _rtod = 0;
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
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
}
// arccos(x) = atan(-x / sqrt(1 - x^2)) + pi/2
public static double _arccos(anywheresoftware.b4a.BA _ba,double _x) throws Exception{
// 2*ATan(1) is pi/2. At x = ±1 the division by zero gives ±infinity, and ATan of that still yields
// 0 or pi. Any |x| > 1 gives NaN.
return (anywheresoftware.b4a.keywords.Common.ATan(-_x/anywheresoftware.b4a.keywords.Common.Power(-_x*_x+1,0.5))+2*anywheresoftware.b4a.keywords.Common.ATan(1));
}
public static String  _decimaltodegree(anywheresoftware.b4a.BA _ba,double _decimal,int _d,int _sign,int _signchar) throws Exception{
double _fraction = _decimal-(int) anywheresoftware.b4a.keywords.Common.Round(_decimal);
int _s = (int) ((_fraction*60-(int) anywheresoftware.b4a.keywords.Common.Round(60*_fraction))*60);
return "";
}
public static double  _degreetodecimal(anywheresoftware.b4a.BA _ba,double _degrees,double _minutes,double _seconds) throws Exception{
return (_degrees+_minutes/(double)60+_seconds/(double)3600);
}
public static double  _greatcircledirection(anywheresoftware.b4a.BA _ba,double _lat1,double _lat2,double _lng1,double _lng2,double _distance) throws Exception{
double _deltalng = 0;
try {
_lat1 = _lat1*_dtor;
_lat2 = _lat2*_dtor;
// distance is given in nautical miles (arc minutes); convert to radians
_distance = _distance/(double)60*_dtor;
_deltalng = _lng1*_dtor-_lng2*_dtor;
// arccos gives 0 to 180 degrees (NaN for a zero distance, which makes the divisor zero); a place
// east of the target turns the other way, 360 less that angle.
double _d = (_arccos(_ba,(anywheresoftware.b4a.keywords.Common.Sin(_lat2)-anywheresoftware.b4a.keywords.Common.Cos(_distance+_lat1-_pi/(double)2))/(anywheresoftware.b4a.keywords.Common.Cos(_lat1)*anywheresoftware.b4a.keywords.Common.Sin(_distance))+1))*_rtod;
return anywheresoftware.b4a.keywords.Common.Sin(_deltalng)>0 ? 360-_d : _d;
} 
       catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
 };
// Reached only after an exception has been recorded, so callers cannot tell 0 degrees apart from a
// failure.
return 0;
}
public static double  _greatcircledistance(anywheresoftware.b4a.BA _ba,double _lat1,double _lat2,double _lng1,double _lng2) throws Exception{
_lat1 = _lat1*_dtor;
_lat2 = _lat2*_dtor;
_lng1 = _lng1*_dtor;
_lng2 = _lng2*_dtor;
// Example: two points on one meridian one degree apart give arccos(cos(1°)) = 1° × 60 = 60.
return _arccos(_ba,anywheresoftware.b4a.keywords.Common.Cos(_lat1-_lat2)-(1-anywheresoftware.b4a.keywords.Common.Cos(_lng1-_lng2))*anywheresoftware.b4a.keywords.Common.Cos(_lat1)*anywheresoftware.b4a.keywords.Common.Cos(_lat2))*60*_rtod;
}
/**
 * Must run before any other function here. Until it does, _dtor and _rtod stay 0, so every angle
 * converts to 0 and results come out as 0 or NaN.
 */
public static String _process_globals() throws Exception{
_pi = 3.14159265358979;
_dtor = _pi/(double)180;
_rtod = 180/(double)_pi;
return "";
}
// 21.422499, 39.826207 are the coordinates of the Kaaba in Mecca
public static double  _qibladirection(anywheresoftware.b4a.BA _ba,double _lat,double _lng) throws Exception{
double _qibladistance = 0;
// Latitudes come before longitudes here, unlike the (lat, lng) order of this method. The direction
// needs this distance first.
_qibladistance = _greatcircledistance(_ba,_lat,21.422499,_lng,39.826207);
return _greatcircledirection(_ba,_lat,21.422499,_lng,39.826207,_qibladistance);
}
public static double  _qibladistance(anywheresoftware.b4a.BA _ba,double _lat,double _lng) throws Exception{
return _greatcircledistance(_ba,_lat,21.422499,_lng,39.826207);
}
public static double  _qibladistance2(anywheresoftware.b4a.BA _ba,double _lat,double _lng) throws Exception{
anywheresoftware.b4a.gps.LocationWrapper _myloc = null;
anywheresoftware.b4a.gps.LocationWrapper _loc1 = null;
_myloc = new anywheresoftware.b4a.gps.LocationWrapper();
_loc1 = new anywheresoftware.b4a.gps.LocationWrapper();
// Initialize2 takes strings, so the numbers are formatted first.
_myloc.Initialize2(BA.NumberToString(_lat),BA.NumberToString(_lng));
_loc1.Initialize2(BA.NumberToString(21.422499),BA.NumberToString(39.826207));
// The result is in metres from the Android Location distance. _qibladistance returns nautical
// miles instead, so the two values are not interchangeable.
return _loc1.DistanceTo((android.location.Location)(_myloc.getObject()));
}
}
