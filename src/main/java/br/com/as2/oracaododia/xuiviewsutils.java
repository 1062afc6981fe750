/*
 * Helpers around the shared XUI object for building and adjusting views: a filler panel for a
 * custom list view, a default image view, a label wrapped as a B4XView, haptic feedback, alpha,
 * centered bitmaps and text. _process_globals must run first, because it creates the _xui that
 * _addfillerpanel and _createimageview use and clears the _initialized flag. Several helpers call
 * Android view methods by name through JavaObject rather than through typed wrappers.
 */
package br.com.as2.oracaododia;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class xuiviewsutils {
private static xuiviewsutils mostCurrent = new xuiviewsutils();
/**
 * This flag is set by _initialize and cleared only by _process_globals.
 */
public static boolean _initialized = false;
public static anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public Common __c = null;
public dateutils _dateutilsmodule = null;
public main _mainmodule = null;
public historico _historicomodule = null;
public starter _starter = null;
public funcoes _funcoesmodule = null;
public msgerro _msgerromodule = null;
public circulo _circulomodule = null;
public perfil _perfilmodule = null;
public pedidooracao _pedidooracaomodule = null;
public firebasemessaging _firebasemessagingmodule = null;
public dbutils _dbutilsmodule = null;
public alarme _alarmemodule = null;
public painosso _painossomodule = null;
public abertura _aberturamodule = null;
public atualizadb _atualizadbmodule = null;
public audio _audiomodule = null;
public charts _charts = null;
public cholidays _cholidays = null;
public diariodafe _diariodafe = null;
public listapreces _listapreces = null;
public minuto _minuto = null;
public scalexy _scalexy = null;
public servicejobs _servicejobs = null;
public sizetofit _sizetofit = null;
public statemanager _statemanager = null;
public ttsfunctions _ttsfunctions = null;
public utils _utilsmodule = null;
public video _videomodule = null;
public httputils2service _httputils2servicemodule = null;
public b4xcollections _b4xcollectionsmodule = null;
// Adds a panel that fills the space left below the last item of the list
public static String  _addfillerpanel(anywheresoftware.b4a.BA _ba,b4a.example3.customlistview _clv,int _clr) throws Exception{
anywheresoftware.b4a.objects.B4XViewWrapper _fpanel = null;
b4a.example3.customlistview._clvitem _item = null;
int _y = 0;
// Nothing is added to an empty list, or when the last item already reaches the bottom of the list
// view.
if (_clv._getsize()!=0) { 
_item = _clv._getrawlistitem((int) (_clv._getsize()-1));
if (_item.Offset+_item.Panel.getHeight()<_clv._asview().getHeight()) { 
_fpanel = new anywheresoftware.b4a.objects.B4XViewWrapper();
_fpanel = _xui.CreatePanel(_ba.processBA != null ? _ba.processBA : _ba,"stub");
_fpanel.setColor(_clr);
// The filler height is the gap below the last item minus 3 dip, plus 5 on B4J. For example, a view
// height of 500 with the last item at offset 300 and height 100 gives 100 minus 3 dip.
_y = (int) (_clv._asview().getHeight()-_item.Offset-_item.Panel.getHeight()-Common.DipToCurrent((int) (3)));
if (_xui.getIsB4J()) { 
_y = (int) (_y+5);};
_fpanel.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_clv._asview().getWidth(),_y);
// The filler is appended as a regular item whose value is an empty string.
_clv._add(_fpanel,(Object)(""));
// One divider size is subtracted from the scroll content height after the filler is added.
_clv._sv.setScrollViewContentHeight((int) (_clv._sv.getScrollViewContentHeight()-_clv._getdividersize()));
 };
 };
return "";
}
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public static b4ximageview  _createimageview(anywheresoftware.b4a.BA _ba) throws Exception{
b4ximageview _b = null;
anywheresoftware.b4a.objects.B4XViewWrapper _p = null;
_b = new b4ximageview();
_b._initialize(_ba,Common.Null,"");
_p = new anywheresoftware.b4a.objects.B4XViewWrapper();
_p = _xui.CreatePanel(_ba.processBA != null ? _ba.processBA : _ba,"");
_p.SetLayoutAnimated((int) (0),(int) (0),(int) (0),Common.DipToCurrent((int) (100)),Common.DipToCurrent((int) (100)));
// The 100x100 dip panel is the base view and no label is passed. The map gives the designer
// properties: not round, an empty resize mode, the given background color and zero corner radius.
_b._designercreateview(_p.getObject(),(anywheresoftware.b4a.objects.LabelWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.LabelWrapper(), (android.widget.TextView)(Common.Null)),Common.createMap(new Object[] {(Object)("Round"),(Object)(false),(Object)("ResizeMode"),(Object)(""),(Object)("BackgroundColor"),(Object)(-5592406),(Object)("CornersRadius"),(Object)(0)}));
return _b;
}
public static anywheresoftware.b4a.objects.B4XViewWrapper  _createlabelview(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.LabelWrapper _lbl = null;
_lbl = new anywheresoftware.b4a.objects.LabelWrapper();
_lbl.Initialize(_ba,"");
// The Android label is rewrapped so callers can use it through the cross-platform B4XView API.
return (anywheresoftware.b4a.objects.B4XViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.B4XViewWrapper(), _lbl.getObject());
}
public static String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
// Calls after the first change nothing, and setting the flag is the only effect.
if (_initialized==false) { 
_initialized = true;
 };
return "";
}
public static String  _performhapticfeedback(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _view) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_initialize(_ba);
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_view.getObject()));
// The view's own performHapticFeedback method is invoked by name with the constant 1.
_jo.RunMethod("performHapticFeedback",new Object[]{(Object)(1)});
return "";
}
public static String  _process_globals() throws Exception{
_initialized = false;
_xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
public static String  _setalpha(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _view,float _value) throws Exception{
anywheresoftware.b4j.object.JavaObject _jo = null;
_jo = new anywheresoftware.b4j.object.JavaObject();
_jo = (anywheresoftware.b4j.object.JavaObject) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4j.object.JavaObject(), (java.lang.Object)(_view.getObject()));
// The float goes to Android's View.setAlpha, where 0 is fully transparent and 1 is fully opaque.
_jo.RunMethod("setAlpha",new Object[]{(Object)(_value)});
return "";
}
public static String  _setbitmapcentered(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _view,anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _img) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
_view.SetBitmap(_img.getObject());
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The view must be an Android ImageView, or this cast throws ClassCastException; the bitmap is
// already set before the gravity changes.
_iv = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(_view.getObject()));
_iv.setGravity(Common.Gravity.CENTER);
return "";
}
public static String  _settext(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.B4XViewWrapper _view,Object _text) throws Exception{
// Any object is first converted to a CharSequence, so numbers and other values can be passed.
_view.setText(BA.ObjectToCharSequence(_text));
return "";
}
}
