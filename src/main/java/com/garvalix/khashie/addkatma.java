package com.garvalix.khashie;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.appcompat.app.AppCompatActivity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.B4XViewWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.sql.SQL;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class addkatma extends AppCompatActivity implements B4AActivity{
	public static addkatma mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    public static boolean dontPause;
    public static B4XViewWrapper.XUI _xui = null;
public static SQL _sql1 = null;
public static int _firspart = 0;
public anywheresoftware.b4a.keywords.Common __c = null;
public de.amberhome.objects.appcompat.ACToolbarLightWrapper _actoolbarlight1 = null;
public de.amberhome.objects.appcompat.ACActionBar _toolbarhelper = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcon = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btadd = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblstart = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spinner1 = null;
public de.amberhome.objects.appcompat.ACSpinnerWrapper _spinner2 = null;
public b4xplusminus _b4xplusminus1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btshowj = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _svmain = null;
public b4a.example.dateutils _dateutils = null;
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

@Override
public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    mostCurrent = this;
	// Only the first creation builds processBA. Later creations finish any older instance still
	// held in previousOne.
	if (processBA == null) {
		processBA = new BA(this.getApplicationContext(), null, null, "com.garvalix.khashie", "com.garvalix.khashie.addkatma");
		processBA.loadHtSubs(this.getClass());
		BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
	}
	else if (previousOne != null) {
		Activity previous = previousOne.get();
		if (previous != null && previous != this) {
			BA.LogInfo("Killing previous instance (addkatma).");
			previous.finish();
		}
	}
    // The process counts as paused until afterFirstLayout clears this flag.
    processBA.setActivityPaused(true);
    processBA.runHook("oncreate", this, null);
    processBA.sharedProcessBA.activityBA = null;
    layout = new BALayout(this);
    setContentView(layout);
    afterFirstLayout = false;
    WaitForLayout wl = new WaitForLayout();
    // wl goes to the starter helper. When the call returns true, it is posted here after 5 ms.
    if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		BA.handler.postDelayed(wl, 5);
}

public static class ResumableSub_BtAdd_Click extends BA.ResumableSub {
public ResumableSub_BtAdd_Click(addkatma parent) {
this.parent = parent;
}
addkatma parent;
int _parts = 0;
int _subparts = 0;
int _remain = 0;
double _mdays = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _checkcur = null;
String _msg1 = "";
String _tit1 = "";
Object _sf = null;
int _result = 0;
Object _senderfilter = null;
boolean _success = false;
anywheresoftware.b4a.objects.collections.List _listofmaps = null;
anywheresoftware.b4a.objects.collections.Map _m = null;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
int _lastindex = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cursor2 = null;
int _daycount = 0;
int limit35;
int step35;
int _i = 0;
String _txt1 = "";
String _txt2 = "";
int _ns = 0;
int _na = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_parts = (int) (0);
_subparts = (int) (0);
_remain = (int) (0);
_mdays = 0;
// each part (juz) is made of 8 quarters
_parts = (int) (parent.mostCurrent._spinner1.getSelectedIndex()*8);
_subparts = parent.mostCurrent._spinner2.getSelectedIndex();
// There are 30 parts of 8 quarters each, 240 in all. _firspart is the 0-based index picked in
// BtShowJ, so index 10 leaves (30-10)*8 = 160 quarters.
_remain = (int) ((30-parent._firspart)*8);
// Quarters per day comes from the two spinners. Example: starting at part 1 (_firspart 0) gives
// 240 remaining quarters; one part plus two quarters is 10 per day, so 240/10 = 24.
_mdays = (double) (_remain/(double)(_parts+_subparts));
anywheresoftware.b4a.keywords.Common.LogImpl("647710215",BA.NumberToString(_parts+_subparts),0);
anywheresoftware.b4a.keywords.Common.LogImpl("647710216",BA.NumberToString(parent._firspart),0);
_checkcur = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// An unfinished khatma is a katmadata row with kstatus 0. If there is one, the user is asked
// before it is replaced.
_checkcur = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._sql1.ExecQuery("SELECT * FROM katmadata WHERE kstatus=0"));
break;

case 1:
this.state = 8;
// With no active row the dialog is skipped and the flow goes straight to state 8.
if (_checkcur.getRowCount()>0) { 
this.state = 3;
}
break;

case 3:
this.state = 4;
_msg1 = "";
_tit1 = "";
_msg1 = "هناك ختمة سابقة لم يتم انهاءها هل ترغب في انشاء ختمة جديدة والغاء السابقة";
_tit1 = "انشاء ختمة";
_sf = parent._xui.Msgbox2Async(processBA,BA.ObjectToCharSequence(_msg1),BA.ObjectToCharSequence(_tit1),"انشاء ختمة جديدة","العاء","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))));
// WaitFor suspends this sub. Resume re-enters at state 31 with the pressed button in result[0].
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, _sf);
this.state = 31;
return;

case 31:
this.state = 4;
_result = (Integer) result[0];
break;

case 4:
this.state = 7;
// -1 is the positive button; any other answer keeps the previous khatma
if (_result!=-1) { 
this.state = 6;
}
break;

case 6:
this.state = 7;
_checkcur.Close();
// Any answer but the positive button closes the cursor and ends without writing anything.
return;

case 7:
this.state = 8;
break;

case 8:
this.state = 9;
_checkcur.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("647710232","U----------------------",0);
// Earlier active khatmas get kstatus 2 instead of being deleted. The update still runs when none
// were found and then matches no rows.
parent._sql1.AddNonQueryToBatch("UPDATE katmadata SET kstatus=2 WHERE kstatus=0",(anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
// The batch runs asynchronously. Its success flag comes back through sql_nonquerycomplete at state
// 32.
_senderfilter = parent._sql1.ExecNonQueryBatch(processBA,"SQL");
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", processBA, this, _senderfilter);
this.state = 32;
return;

case 32:
this.state = 9;
_success = (Boolean) result[0];
break;

case 9:
this.state = 12;
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
this.state = 11;
}
break;

case 11:
this.state = 12;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعذر مسح الجدول حاول مرة اخري لاحقا"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("647710238","Delet Error",0);
// Returning with no pending WaitFor ends the sub. No khatma row is inserted after a failed update.
return;

case 12:
this.state = 13;
anywheresoftware.b4a.keywords.Common.LogImpl("647710242",BA.NumberToString(anywheresoftware.b4a.keywords.Common.Ceil(_remain/(double)(_parts+_subparts))),0);
_listofmaps = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_listofmaps.Initialize();
_listofmaps.Clear();
_m.Initialize();
_m.Put((Object)("knametxt"),(Object)("ختمة"));
_m.Put((Object)("stpart"),(Object)(parent._firspart));
_m.Put((Object)("subparts"),(Object)(_parts+_subparts));
// kdays is rounded up over the quarters from the chosen part. Example: from part 28 (24 quarters) at 3 a day gives 8.
_m.Put((Object)("kdays"),(Object)(anywheresoftware.b4a.keywords.Common.Ceil(_remain/(double)(_parts+_subparts))));
_m.Put((Object)("ksttick"),(Object)(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
_m.Put((Object)("kendtic"),(Object)(0));
_m.Put((Object)("curindex"),(Object)(0));
// kstatus 0 makes this row the active khatma that the check at the start of this sub finds next
// time.
_m.Put((Object)("kstatus"),(Object)(0));
_listofmaps.Add((Object)(_m.getObject()));
dbutils._insertmaps(parent.mostCurrent.activityBA,parent._sql1,"katmadata",_listofmaps);
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_lastindex = (int) (0);
// last_insert_rowid is per connection. It has to be read on _sql1 right after this insert, before
// any other insert, to get the new row's id. That id becomes kindex of every day row.
_cur1 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._sql1.ExecQuery("select last_insert_rowid()"));
_cur1.setPosition((int) (0));
_lastindex = _cur1.GetInt2((int) (0));
_cur1.Close();
anywheresoftware.b4a.keywords.Common.LogImpl("647710265","Last Index :"+BA.NumberToString(_lastindex),0);
// This clears every day row in katmadays, including rows that belong to earlier khatmas, before
// the new days are written.
parent._sql1.AddNonQueryToBatch("DELETE FROM katmadays",(anywheresoftware.b4a.objects.collections.List)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.collections.List(), (java.util.List)(anywheresoftware.b4a.keywords.Common.Null))));
_senderfilter = parent._sql1.ExecNonQueryBatch(processBA,"SQL");
anywheresoftware.b4a.keywords.Common.WaitFor("sql_nonquerycomplete", processBA, this, _senderfilter);
this.state = 33;
return;

case 33:
this.state = 13;
_success = (Boolean) result[0];
break;

case 13:
this.state = 16;
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
this.state = 15;
}
break;

case 15:
this.state = 16;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تعذر مسح الجدول حاول مرة اخري لاحقا"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.LogImpl("647710272","Delet Error",0);
return;

case 16:
this.state = 17;
_cursor2 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
// Index k stands for part k+1, so "Part > k" starts at the chosen part. Example: index 0 selects
// from part 1 on.
_cursor2 = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), parent._sql1.ExecQuery("SELECT * FROM Parts WHERE Part > "+BA.NumberToString(parent._firspart)+" ORDER BY Part,Hpart"));
_daycount = (int) (0);
break;

case 17:
// one day per (parts+subparts) quarters
this.state = 30;
// Each loop pass covers one day and advances the row index by the quarters per day. A step of 0
// fails both tests in state 34, so no day rows are written.
step35 = (_parts+_subparts);
limit35 = (int) (_cursor2.getRowCount()-1);
_i = (int) (0) ;
this.state = 34;
break;

case 19:
this.state = 20;
_cursor2.setPosition(_i);
_daycount = (int) (_daycount+1);
anywheresoftware.b4a.keywords.Common.LogImpl("647710282","--------------------------",0);
anywheresoftware.b4a.keywords.Common.LogImpl("647710283","Day :"+BA.NumberToString(_daycount),0);
_txt1 = "";
_txt2 = "";
_txt1 = "الجزء:"+BA.NumberToString(_cursor2.GetInt("Part"))+" الحزب:"+BA.NumberToString(_cursor2.GetInt("Hpart"))+" الربع:"+BA.NumberToString(_cursor2.GetInt("Qpart"));
_txt2 = " "+addkatma._getsuraname(_cursor2.GetInt("Sura"))+"  "+BA.NumberToString(_cursor2.GetInt("Aya"));
anywheresoftware.b4a.keywords.Common.LogImpl("647710287",_txt1,0);
anywheresoftware.b4a.keywords.Common.LogImpl("647710288",_txt2,0);
_listofmaps = new anywheresoftware.b4a.objects.collections.List();
_m = new anywheresoftware.b4a.objects.collections.Map();
_listofmaps.Initialize();
_listofmaps.Clear();
_m.Initialize();
_m.Put((Object)("kindex"),(Object)(_lastindex));
_m.Put((Object)("daytxt"),(Object)(_txt1));
_m.Put((Object)("dayno"),(Object)(_daycount));
_m.Put((Object)("stsura"),(Object)(_cursor2.GetInt("Sura")));
_m.Put((Object)("staya"),(Object)(_cursor2.GetInt("Aya")));
break;

case 20:
this.state = 29;
// When the next day's start is past the last row, this is the final day and its end stays
// 0/0. Example: 240 rows with step 8: i = 232 gives 240 >= 240, so it is the last day; i = 224
// gives 232 < 240.
if (_i+(_parts+_subparts)>=_cursor2.getRowCount()) { 
this.state = 22;
}else {
this.state = 24;
}
break;

case 22:
this.state = 29;
_m.Put((Object)("endsura"),(Object)(0));
_m.Put((Object)("endaya"),(Object)(0));
break;

case 24:
// the day ends one aya before the start of the next day
this.state = 25;
// This moves the cursor to the first row of the next day. State 19 sets the position again at the
// next pass, so the move does no harm.
_cursor2.setPosition(_i+(_parts+_subparts));
_ns = (int) (0);
_na = (int) (0);
_ns = _cursor2.GetInt("Sura");
_na = _cursor2.GetInt("Aya");
_na = (int) (_na-1);
break;

case 25:
this.state = 28;
if (_na<1) {
this.state = 27;
}
break;

case 27:
// step back to the last aya of the previous sura
this.state = 28;
_ns = (int) (_ns-1);
// The ayat count of the previous sura comes from SuraInfo, so the day ends on that sura's last
// aya.
_na = addkatma._getsuraayano(_ns);
break;

case 28:
this.state = 29;
_m.Put((Object)("endsura"),(Object)(_ns));
_m.Put((Object)("endaya"),(Object)(_na));
break;

case 29:
this.state = 35;
_m.Put((Object)("status"),(Object)(0));
_m.Put((Object)("readtick"),(Object)(0));
_listofmaps.Add((Object)(_m.getObject()));
// Each day is inserted with its own insertmaps call, one row per call.
dbutils._insertmaps(parent.mostCurrent.activityBA,parent._sql1,"katmadays",_listofmaps);
break;

case 30:
this.state = -1;
// The katma activity is started before this one finishes, so the user lands on the new plan.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(katma.getObject()));
parent.mostCurrent._activity.Finish();
break;

case 34:
this.state = 30;
// This is a general for-loop test. The step is never negative here, so only the first half can
// pass.
if ((step35 > 0 && _i <= limit35) || (step35 < 0 && _i >= limit35)) this.state = 19;
break;

case 35:
this.state = 34;
_i = _i+ 0 + step35;
break;

            }
        }
    }
}
public static class ResumableSub_BtShowJ_Click extends BA.ResumableSub {
public ResumableSub_BtShowJ_Click(addkatma parent) {
this.parent = parent;
}
addkatma parent;
int _result = 0;
String _txt1 = "";
anywheresoftware.b4a.objects.collections.List _listop = null;
anywheresoftware.b4a.objects.collections.List _listdata = null;
int limit2;
int step2;
int _i = 0;
int _index = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
_result = (int) (0);
_txt1 = "";
_listop = new anywheresoftware.b4a.objects.collections.List();
_listdata = new anywheresoftware.b4a.objects.collections.List();
_listop.Initialize();
_listdata.Initialize();
break;

case 1:
this.state = 4;
step2 = 1;
limit2 = (int) (30);
_i = (int) (1) ;
this.state = 9;
break;

case 3:
this.state = 10;
// The list entries 1 to 30 have indexes 0 to 29. That index is what is stored in _firspart.
_listop.Add((Object)("الجزء رقم "+BA.NumberToString(_i)));
break;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.InputListAsync(_listop,BA.ObjectToCharSequence("قم بأختيار موضع البدء"),(int) (0),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("inputlist_result", processBA, this, null);
this.state = 11;
return;

case 11:
this.state = 5;
_index = (Integer) result[0];
break;

case 5:
this.state = 8;
// On cancel, _firspart and the controls stay as they were. They remain disabled if no part was
// ever picked.
if (_index!=anywheresoftware.b4a.keywords.Common.DialogResponse.CANCEL) { 
this.state = 7;
}
break;

case 7:
this.state = 8;
parent.mostCurrent._lblstart.setText(BA.ObjectToCharSequence(_listop.Get(_index)));
parent._firspart = _index;
parent.mostCurrent._spinner1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._spinner2.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._b4xplusminus1._mbase.setEnabled(anywheresoftware.b4a.keywords.Common.True);
parent.mostCurrent._btadd.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The default is one part a day. Example: picking part 5 (index 4) sets 30-4 = 26 days, with
// spinner1 on "one part" and spinner2 on none.
parent.mostCurrent._b4xplusminus1._setselectedvalue(30-_index);
parent.mostCurrent._spinner1.setSelectedIndex((int) (1));
parent.mostCurrent._spinner2.setSelectedIndex((int) (0));
break;

case 8:
this.state = -1;
break;

case 9:
this.state = 4;
if ((step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2)) this.state = 3;
break;

case 10:
this.state = 9;
_i = _i + 0 + step2;
break;

            }
        }
    }
}
public static void  _btadd_click() throws Exception{
// The parent passed is null. Only static members (mostCurrent, _firspart, _sql1, _xui) are reached
// through it, so Java resolves them without dereferencing the null.
new ResumableSub_BtAdd_Click(null).resume(processBA, null);
}
public static void  _msgbox_result(int _result) throws Exception{
}
public static void  _sql_nonquerycomplete(boolean _success) throws Exception{
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.objects.drawable.BitmapDrawable _myicon1 = null;
// Layout "1" has to be loaded before the toolbar fields below are used.
mostCurrent._activity.LoadLayout("1",mostCurrent.activityBA);
_myicon1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_myicon1.Initialize((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"icons/quran4.png").getObject()));
// This opens qmain.db in the internal folder without creating it. The queries here need its tables
// SuraInfo, Parts, katmadata and katmadays.
if (_firsttime) { 
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"qmain.db",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._actoolbarlight1.setNavigationIconDrawable(_myicon1.getObject());
mostCurrent._actoolbarlight1.setTitle(BA.ObjectToCharSequence("ختمات"));
mostCurrent._toolbarhelper.Initialize(mostCurrent.activityBA);
mostCurrent._toolbarhelper.setShowUpIndicator(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._actoolbarlight1.InitMenuListener();
_adjustlayout();
return "";
}
public static String  _activity_createmenu(de.amberhome.objects.appcompat.ACMenuWrapper _menu) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("648365569","Activity_CreateMenu",0);
_menu.Clear();
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK);
// Returning False lets HandleKeyDelayed finish the activity on the back key.
return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _actoolbarlight1_menuitemclick(de.amberhome.objects.appcompat.ACMenuItemWrapper _item) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("648431105","Clicked: "+_item.getTitle(),0);
BA.switchObjectToInt(_item.getTitle(),"ADD");
return "";
}
public static String  _actoolbarlight1_navigationitemclick() throws Exception{
mostCurrent._activity.Finish();
return "";
}
public static String  _addarrow(anywheresoftware.b4a.objects.PanelWrapper _pnlcon,de.amberhome.objects.appcompat.ACSpinnerWrapper _myspinner1) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmap = null;
int _marrow = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _img1 = null;
_bmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ardown.png");
// The arrow is 40% of the spinner height. Example: height 50, width 200 and left 0 give a 20-pixel
// arrow at x = 200-20-10 = 170 and y = top+15.
_marrow = (int) (_myspinner1.getHeight()*0.4);
_img1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
_img1.Initialize(mostCurrent.activityBA,"");
_img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_img1.setBitmap(_bmap.getObject());
// arrow image placed at the right edge of the spinner, vertically centred
_pnlcon.AddView((android.view.View)(_img1.getObject()),(int) (_myspinner1.getLeft()+_myspinner1.getWidth()-_marrow-(_myspinner1.getHeight()-_marrow)/3.0),(int) (_myspinner1.getTop()+(_myspinner1.getHeight()-_marrow)/2.0),_marrow,_marrow);
_img1.BringToFront();
return "";
}
public static String  _adjustlayout() throws Exception{
if (mostCurrent._svmain.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._svmain.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
 };
// The scroll view is detached first. Android throws if a view that still has a parent is added
// again.
mostCurrent._svmain.RemoveView();
// The scroll view fills the screen below the toolbar: full width, with height 100%y minus the
// toolbar height.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._svmain.getObject()),(int) (0),mostCurrent._actoolbarlight1.getHeight(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-mostCurrent._actoolbarlight1.getHeight()));
_showadd();
return "";
}
public static String  _b4xplusminus1_valuechanged(Object _value) throws Exception{
_calparts1();
return "";
}
public static void  _btshowj_click() throws Exception{
new ResumableSub_BtShowJ_Click(null).resume(processBA, null);
}
public static void  _inputlist_result(int _result) throws Exception{
}
/**
 * Days are recomputed from the spinners and rounded up. Example: _firspart 10 leaves 160 quarters;
 * 1 part + 2 quarters = 10 per day, giving 16 days.
 */
public static String  _calparts() throws Exception{
double _mdays = 0;
int _parts = 0;
int _subparts = 0;
int _remain = 0;
_mdays = 0;
_parts = (int) (0);
_subparts = (int) (0);
_remain = (int) (0);
_parts = (int) (mostCurrent._spinner1.getSelectedIndex()*8);
_subparts = mostCurrent._spinner2.getSelectedIndex();
_remain = (int) ((30-_firspart)*8);
_mdays = (double) (_remain/(double)(_parts+_subparts));
anywheresoftware.b4a.keywords.Common.LogImpl("647972359",BA.NumberToString(_mdays),0);
mostCurrent._b4xplusminus1._setselectedvalue(anywheresoftware.b4a.keywords.Common.Ceil(_mdays));
return "";
}
/**
 * This is the inverse of _calparts: the chosen day count is turned back into whole parts and
 * leftover quarters on the spinners.
 */
public static String  _calparts1() throws Exception{
double _mdays = 0;
int _parts = 0;
int _subparts = 0;
int _remain = 0;
int _days = 0;
_mdays = 0;
_parts = (int) (0);
_subparts = (int) (0);
_remain = (int) (0);
_parts = (int) (mostCurrent._spinner1.getSelectedIndex()*8);
_subparts = mostCurrent._spinner2.getSelectedIndex();
_days = (int) (BA.ObjectToNumber(mostCurrent._b4xplusminus1._getselectedvalue()));
_remain = (int) ((30-_firspart)*8);
// quarters to read per day
_mdays = (double) (_remain/(double)_days);
anywheresoftware.b4a.keywords.Common.LogImpl("648037897",BA.NumberToString(_mdays),0);
anywheresoftware.b4a.keywords.Common.LogImpl("648037898",BA.NumberToString((_mdays%8)),0);
// Exactly 8 quarters a day shows as one part and no extra quarters.
if (_mdays==8) { 
mostCurrent._spinner1.setSelectedIndex((int) (1));
mostCurrent._spinner2.setSelectedIndex((int) (0));
 };
if (_mdays<8) { 
mostCurrent._spinner1.setSelectedIndex((int) (0));
// Below 8 only quarters are shown, with the fraction cut off. Example: 240/36 = 6.67 selects index
// 6.
mostCurrent._spinner2.setSelectedIndex((int) (_mdays));
 };
if (_mdays>8) { 
// Above 8 the whole parts and the rounded-up remainder are shown separately. Example: 240/7 =
// 34.29, so 34.29 % 8 = 2.29, which gives 4 parts and Ceil(2.29) = 3 quarters.
mostCurrent._spinner1.setSelectedIndex((int) ((_mdays-(_mdays%8))/8));
mostCurrent._spinner2.setSelectedIndex((int) (anywheresoftware.b4a.keywords.Common.Ceil((_mdays%8))));
 };
return "";
}
public static int  _getsuraayano(int _sno) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
int _na = 0;
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_na = 0;
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(_sno)));
// This reads the first row matching Scode.
_c.setPosition((int) (0));
_na = _c.GetInt("ayatno");
_c.Close();
return _na;
}
public static String  _getsuraname(int _sno) throws Exception{
anywheresoftware.b4a.sql.SQL.CursorWrapper _c = null;
String _na = "";
_c = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_na = "";
_c = (anywheresoftware.b4a.sql.SQL.CursorWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.sql.SQL.CursorWrapper(), _sql1.ExecQuery("SELECT * FROM SuraInfo WHERE Scode="+BA.NumberToString(_sno)));
_c.setPosition((int) (0));
_na = _c.GetString("subject");
_c.Close();
return _na;
}
public static String  _globals() throws Exception{
mostCurrent._actoolbarlight1 = new de.amberhome.objects.appcompat.ACToolbarLightWrapper();
mostCurrent._toolbarhelper = new de.amberhome.objects.appcompat.ACActionBar();
mostCurrent._pnlcon = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._btadd = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._lblstart = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spinner1 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._spinner2 = new de.amberhome.objects.appcompat.ACSpinnerWrapper();
mostCurrent._b4xplusminus1 = new b4xplusminus();
mostCurrent._btshowj = new anywheresoftware.b4a.objects.ButtonWrapper();
_firspart = (int) (0);
mostCurrent._svmain = new anywheresoftware.b4a.objects.ScrollViewWrapper();
return "";
}
public static String  _process_globals() throws Exception{
_xui = new B4XViewWrapper.XUI();
_sql1 = new anywheresoftware.b4a.sql.SQL();
return "";
}
public static String  _showadd() throws Exception{
anywheresoftware.b4a.objects.drawable.ColorDrawable _colbg1 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _colbg2 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _colbg3 = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _colbg4 = null;
int _i = 0;
mostCurrent._svmain.getPanel().RemoveAllViews();
mostCurrent._svmain.getPanel().LoadLayout("Kaddfrm1",mostCurrent.activityBA);
mostCurrent._svmain.setColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._pnlcon.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
// The scroll panel takes the height of the loaded container so the whole form can scroll.
mostCurrent._svmain.getPanel().setHeight(mostCurrent._pnlcon.getHeight());
_colbg1 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colbg1.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (154),(int) (194),(int) (230)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (154),(int) (194),(int) (230)));
mostCurrent._btadd.setBackground(_colbg1.getObject());
mostCurrent._btadd.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_colbg2 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colbg2.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (154),(int) (194),(int) (230)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (154),(int) (194),(int) (230)));
mostCurrent._btshowj.setBackground(_colbg2.getObject());
mostCurrent._btshowj.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
setmoduel._checkmyfontsize(mostCurrent.activityBA,mostCurrent._label1);
setmoduel._checkmyfontsize(mostCurrent.activityBA,mostCurrent._label2);
_colbg3 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colbg3.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (240),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._spinner1.setBackground(_colbg3.getObject());
mostCurrent._spinner1.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_addarrow(mostCurrent._pnlcon,mostCurrent._spinner1);
// The index of spinner1 equals the number of whole parts per day. Index 0 ("-") means none, and
// the loop below adds 3 to 10.
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("-"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("جزء"));
mostCurrent._spinner1.Add(BA.ObjectToCharSequence("جزءان"));
{
final int step110 = 1;
final int limit110 = (int) (10);
_i = (int) (3) ;
for (;_i <= limit110 ;_i = _i + step110 ) {
mostCurrent._spinner1.Add(BA.ObjectToCharSequence(BA.NumberToString(_i)+" أجزاء"));
 }
};
_colbg4 = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_colbg4.Initialize2(anywheresoftware.b4a.keywords.Common.Colors.RGB((int) (210),(int) (240),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.Colors.Gray);
mostCurrent._spinner2.setBackground(_colbg4.getObject());
mostCurrent._spinner2.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_addarrow(mostCurrent._pnlcon,mostCurrent._spinner2);
// The index of spinner2 equals the number of extra quarters per day, from 0 to 7.
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("-"));
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("ربع"));
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("ربعان"));
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("ثلاثة أربع"));
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("حزب"));
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("خمسة أرباع"));
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("ستة أرباع"));
mostCurrent._spinner2.Add(BA.ObjectToCharSequence("سبعة أرباع"));
// With at least 3 days, a full 240-quarter khatma needs at most 80 quarters a day. That is 10
// parts, the last entry of spinner1 (index 10). 240 days means one quarter a day.
mostCurrent._b4xplusminus1._setnumericrange(3.0,240.0,1.0);
mostCurrent._b4xplusminus1._setselectedvalue(30);
// These controls stay disabled until a start part is chosen in BtShowJ.
mostCurrent._spinner1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spinner2.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._b4xplusminus1._mbase.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._btadd.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _spinner1_itemclick(int _position,Object _value) throws Exception{
// Picking no whole parts forces at least one quarter, so the per-day amount never becomes zero.
if (_position==0) { 
if (mostCurrent._spinner2.getSelectedIndex()<1) { 
mostCurrent._spinner2.setSelectedIndex((int) (1));
 };
 };
_calparts();
return "";
}
public static String  _spinner2_itemclick(int _position,Object _value) throws Exception{
// Picking no quarters forces at least one part, for the same reason as in spinner1.
if (_position==0) { 
if (mostCurrent._spinner1.getSelectedIndex()<1) { 
mostCurrent._spinner1.setSelectedIndex((int) (1));
 };
 };
_calparts();
return "";
}

public boolean _onCreateOptionsMenu(android.view.Menu menu) {
 boolean result;
if (processBA.subExists("activity_createmenu")) {
 processBA.raiseEvent2(null, true, "activity_createmenu", false, (Object)(new de.amberhome.objects.appcompat.ACMenuWrapper(menu)));
result = true;} else {result = false;}return result;
}

private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
private final String eventName;
public B4AMenuItemsClickListener(String eventName) {
this.eventName = eventName;
}
public boolean onMenuItemClick(android.view.MenuItem item) {
processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
return true;
}
}
static class WaitForLayout implements Runnable {
	public void run() {
		if (afterFirstLayout)
			return;
		if (mostCurrent == null)
			return;
        
		// A width of 0 means layout has not happened yet, so this polls again every 5 ms.
		if (mostCurrent.layout.getWidth() == 0) {
			BA.handler.postDelayed(this, 5);
			return;
		}
		mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
		mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
		afterFirstLayout = true;
		mostCurrent.afterFirstLayout();
	}
}
private void afterFirstLayout() {
    // A newer instance may have replaced this one while it waited for layout.
    if (this != mostCurrent)
		return;
	activityBA = new BA(this, layout, processBA, "com.garvalix.khashie", "com.garvalix.khashie.addkatma");
	
    processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
    // View ids restart at 0 for each activity created.
    anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
    _activity = new anywheresoftware.b4a.objects.ActivityWrapper(activityBA, "activity");
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    if (BA.isShellModeRuntimeCheck(processBA)) {
		if (isFirst)
			processBA.raiseEvent2(null, true, "SHELL", false);
		processBA.raiseEvent2(null, true, "CREATE", true, "com.garvalix.khashie.addkatma", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
		_activity.reinitializeForShell(activityBA, "activity");
    }
    initializeProcessGlobals();		
    initializeGlobals();
    
    BA.LogInfo("** Activity (addkatma) Create, isFirst = " + isFirst + " **");
    processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
	isFirst = false;
	// activity_create may have started another activity, so resume runs only if this is still the
	// current one.
	if (this != mostCurrent)
		return;
    processBA.setActivityPaused(false);
    BA.LogInfo("** Activity (addkatma) Resume **");
    processBA.raiseEvent(null, "activity_resume");
    if (android.os.Build.VERSION.SDK_INT >= 11) {
		try {
			android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
}

@Override
public void addMenuItem(B4AMenuItem item) {
	if (menuItems == null)
		menuItems = new ArrayList<B4AMenuItem>();
	menuItems.add(item);
}
@Override
public boolean onCreateOptionsMenu(android.view.Menu menu) {
	super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
        return true;
	if (menuItems == null)
		return false;
	for (B4AMenuItem bmi : menuItems) {
		android.view.MenuItem mi = menu.add(bmi.title);
		if (bmi.drawable != null)
			mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
                    if (bmi.addToBar) {
				android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
			}
                } catch (Exception e) {
				e.printStackTrace();
			}
            }
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		
	}
	return true;
}	 
@Override
public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == 16908332) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
	
}
@Override
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
@Override
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
@Override
public void onWindowFocusChanged(boolean hasFocus) {
	super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
    	   processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
}

public static Class<?> getObject() {
	return addkatma.class;
}
private class HandleKeyDelayed implements Runnable {
	int kc;
	public void run() {
		runDirectly(kc);
	}
	public boolean runDirectly(int keyCode) {
		Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		// A null or true result counts as consumed. Otherwise back finishes the activity.
		if (res == null || res == true) {
            return true;
        }
        else if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return false;
		
	}
}
@Override
 public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
		return true;
        if (onKeySubExist == null)
            onKeySubExist = processBA.subExists("activity_keypress");
        if (onKeySubExist) {
            // On SDK 18 and above the back key is posted and reported as handled at once. The
            // posted runner then decides whether to finish.
            if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= 18) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
                HandleKeyDelayed hk = new HandleKeyDelayed();
				if (hk.runDirectly(keyCode))
					return true;
            }
		}
	    return super.onKeyDown(keyCode, event);
}
@Override 
public boolean onKeyUp(int keyCode, KeyEvent event) {
	if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
		return true;
        if (onKeyUpSubExist == null)
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        if (onKeyUpSubExist) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            if (res == null || res == true)
                return true;
        }
		return super.onKeyUp(keyCode, event);
	}
@Override
public void onNewIntent(android.content.Intent intent) {
    super.onNewIntent(intent);
	this.setIntent(intent);
    processBA.runHook("onnewintent", this, new Object[] {intent});
}
 @Override 
 public void onPause() {
	super.onPause();
	if (_activity == null)
		return;
	if (this != mostCurrent)
		return;
	anywheresoftware.b4a.Msgbox.dismiss(true);
        // With dontPause set, the pause event is raised but the process stays marked active and
        // mostCurrent is kept.
        if (!dontPause)
            BA.LogInfo("** Activity (addkatma) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (addkatma) Pause event (activity is not paused). **");
        if (mostCurrent != null)
		processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
            if (!dontPause) {
                processBA.setActivityPaused(true);
                mostCurrent = null;
            }

            // An instance that is not finishing is remembered so that the next onCreate can finish
            // it.
            if (!activityBA.activity.isFinishing())
	            previousOne = new WeakReference<Activity>(this);
            anywheresoftware.b4a.Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
 }

@Override
public void onDestroy() {
    super.onDestroy();
	previousOne = null;
    processBA.runHook("ondestroy", this, null);
}
 @Override 
 public void onResume() {
    super.onResume();
    mostCurrent = this;
    anywheresoftware.b4a.Msgbox.isDismissing = false;
    // During creation activityBA is still null, and afterFirstLayout raises the resume itself.
    if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
    	ResumeMessage rm = new ResumeMessage(mostCurrent);
    	BA.handler.post(rm);
    }
    processBA.runHook("onresume", this, null);
}
 private static class ResumeMessage implements Runnable {
 	private final WeakReference<Activity> activity;
 	public ResumeMessage(Activity activity) {
 		this.activity = new WeakReference<Activity>(activity);
 	}
	public void run() {
		// Stale messages from an older instance are dropped.
		if (mostCurrent == null || mostCurrent != activity.get())
			return;
		processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (addkatma) Resume **");
		if (mostCurrent != null)
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
	}
}
@Override
protected void onActivityResult(int requestCode, int resultCode,
   	    android.content.Intent data) {
   	processBA.onActivityResult(requestCode, resultCode, data);
    processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
}
private static void initializeGlobals() {
    processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
}
@Override
public void onRequestPermissionsResult(int requestCode,
    String permissions[], int[] grantResults) {
	for (int i = 0;i < permissions.length;i++) {
		// A grant result of 0 means the permission was granted.
		Object[] o = new Object[] {permissions[i], grantResults[i] == 0};
		processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);	
	}
    
}

    public static void initializeProcessGlobals() {
    	
        try {
            // The process globals of the package's main class run by reflection. Any failure is
            // rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
