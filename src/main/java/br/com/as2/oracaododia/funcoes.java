package br.com.as2.oracaododia;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.DateTime;
import anywheresoftware.b4a.objects.CSBuilder;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.streams.File;

import com.google.android.gms.ads.AdSize;

/** Code module of helpers shared by the screens and services: screen, ads, network, device, texts. */
public class funcoes {
/** The application context, kept by _initcontext. */
public static Context _ctxt = null;
/** Keeps the application context (so it outlives any activity) and returns it. */
public static Context  _initcontext(BA _ba) throws Exception{
_ctxt = _ba.context.getApplicationContext();
return _ctxt;
}
/** How many times the screen is larger than the 360x640 dip phone the layouts were made for, the smaller of width and height. */
public static float  _getscale(BA _ba) throws Exception{
DisplayMetrics _dm = _initcontext(_ba).getResources().getDisplayMetrics();
return Math.min(_dm.widthPixels/_dm.density/360,_dm.heightPixels/_dm.density/640);
}
/**
 * The designer scripts size the views by the screen; this scales the text of every label and
 * button in the panel by the same factor, so the text keeps filling its view.
 */
public static String  _applyscale(BA _ba,PanelWrapper _p) throws Exception{
_scaletext(_p.getObject(),_getscale(_ba));
return "";
}
private static void _scaletext(View _v,float _scale) {
if (_v instanceof TextView) {
((TextView) _v).setTextSize(TypedValue.COMPLEX_UNIT_PX,((TextView) _v).getTextSize()*_scale);
 }else if (_v instanceof ViewGroup) {
for (int _i = 0; _i < ((ViewGroup) _v).getChildCount(); _i++) {
_scaletext(((ViewGroup) _v).getChildAt(_i),_scale);
 }
 };
}
public static String  _setstatusbarcolor(BA _ba,int _color) throws Exception{
_ba.getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
_ba.getActivity().getWindow().setStatusBarColor(_color);
return "";
}
/**
 * The banner for the screen's width: 32 dip high on screens up to 400 dip high, 50 up to 720 dip,
 * else 90 (AdMob's smart banner heights). Height is in pixels.
 */
public static starter._adsize  _getadsize(BA _ba) throws Exception{
DisplayMetrics _dm = _initcontext(_ba).getResources().getDisplayMetrics();
float _hdip = _dm.heightPixels/_dm.density;
int _bannerdip = _hdip<=400 ? 32 : (_hdip<=720 ? 50 : 90);
starter._adsize _size = new starter._adsize();
_size.Initialize();
_size.Height = Math.round(_bannerdip*_dm.density);
_size.Native = new AdSize(Math.round(_dm.widthPixels/_dm.density),_bannerdip);
return _size;
}
/** The type of the connected network, or -1 with none. */
private static int _networktype(BA _ba) throws Exception{
NetworkInfo _ni = ((ConnectivityManager) _initcontext(_ba).getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
return _ni!=null && _ni.isConnected() ? _ni.getType() : -1;
}
public static boolean  _hasinternet(BA _ba) throws Exception{
return _networktype(_ba)!=-1;
}
public static boolean  _iswifi(BA _ba) throws Exception{
return _networktype(_ba)==ConnectivityManager.TYPE_WIFI;
}
public static boolean  _ismobiledata(BA _ba) throws Exception{
return _networktype(_ba)==ConnectivityManager.TYPE_MOBILE;
}
/** True when the app is built debuggable, that is, it runs on a developer's device. */
public static boolean  _check_device_developer(BA _ba) throws Exception{
return (_initcontext(_ba).getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE)!=0;
}
/** True on a device that is not a developer's, so a developer's clicks are not counted. */
public static boolean  _check_device_not_developer(BA _ba) throws Exception{
return !_check_device_developer(_ba);
}
/** True when the version name marks a debug build. */
public static boolean  _isdebug(BA _ba,String _versionname) throws Exception{
return _versionname.toLowerCase(BA.cul).contains("debug");
}
/** True when the marker file named by the key exists in File.DirInternal (the ads were bought). */
public static boolean  _isadfree(BA _ba,String _key) throws Exception{
return File.Exists(File.getDirInternal(),_key);
}
/** True for Null and for a text that is empty or only blanks. */
public static boolean  _isempty(BA _ba,Object _value) throws Exception{
return _value==null || String.valueOf(_value).trim().length()==0;
}
/** A text of n stars in the given colour. */
public static CSBuilder  _buildstars(BA _ba,float _n,int _color) throws Exception{
CSBuilder _cs = new CSBuilder();
return _cs.Initialize().Color(_color).Append("★".repeat((int) _n)).PopAll();
}
/** The text of an AdMob error code (0 to 3); any other text is returned as it is. */
public static String  _geterrormessage(BA _ba,String _errorcode) throws Exception{
switch (_errorcode.trim()) {
case "0": return "Internal error";
case "1": return "Invalid request";
case "2": return "Network error";
case "3": return "No fill";
default: return _errorcode;
}
}
/** Draws a shadow of the given radius, offset and colour under the view's text. */
public static String  _setshadow(BA _ba,ConcreteViewWrapper _view,float _radius,float _dx,float _dy,int _color) throws Exception{
((TextView) _view.getObject()).setShadowLayer(_radius,_dx,_dy,_color);
return "";
}
public static String  _get_device_id(BA _ba) throws Exception{
return Settings.Secure.getString(_initcontext(_ba).getContentResolver(),Settings.Secure.ANDROID_ID);
}
/** The body of the prayer reminder. */
public static String  _getkey(BA _ba) throws Exception{
return "Reserve um momento para a sua oração do dia.";
}
/** The asset's base name for a title: lower case, without accents, words joined by "_". */
public static String  _getimagename(BA _ba,String _title) throws Exception{
String _plain = java.text.Normalizer.normalize(_title,java.text.Normalizer.Form.NFD).replaceAll("\\p{M}","");
return _plain.toLowerCase(BA.cul).trim().replaceAll("[^a-z0-9]+","_");
}
/** The text as stored; nothing is decoded. */
public static String  _formattext(BA _ba,String _text,String _key) throws Exception{
return _text;
}
/** A date in DateTime's date format as yyyy-MM-dd, the form the database keeps. */
public static String  _formatdate(BA _ba,String _date) throws Exception{
return new java.text.SimpleDateFormat("yyyy-MM-dd",BA.cul).format(new java.util.Date(DateTime.DateParse(_date)));
}
/**
 * Adds the minute of a finished session to the column of the table's row for the date (column
 * "data") in starter's database, creating the row when the day has none.
 */
public static String  _updatecolumn(BA _ba,String _table,String _column,String _date) throws Exception{
List _args = new List();
_args.Initialize();
_args.Add(_date);
_args.Add(_date);
starter._sql1.ExecNonQuery2("INSERT INTO "+_table+" (data, "+_column+") SELECT ?, 0 WHERE NOT EXISTS (SELECT 1 FROM "+_table+" WHERE data = ?)",_args);
_args.RemoveAt(1);
starter._sql1.ExecNonQuery2("UPDATE "+_table+" SET "+_column+" = "+_column+" + 1 WHERE data = ?",_args);
return "";
}
}
