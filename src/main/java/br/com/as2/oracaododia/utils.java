/*
 * Static helpers for laying out views and reaching Android through reflection: centering a view,
 * checking orientation, extracting text between markers, and parsing a non-negative number.
 * _setselectorbackground builds a pressed or selected background from system drawables that
 * _loaddrawable resolves by name. _overridetransition reads animation ids by field name and
 * applies them to the current activity. _process_globals fills the static animation-name fields,
 * and the helpers keep no instance state.
 */
package br.com.as2.oracaododia;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class utils {
private static utils mostCurrent = new utils();
/**
 * These animation-name fields are assigned only in _process_globals, each from main.decryptBytes
 * with its own key number.
 */
public static String _animation_left_right = "";
public static String _animation_left_right1 = "";
public static String _animation_right_left = "";
public static String _animation_right_left1 = "";
public static String _animation_zoom_enter = "";
public static String _animation_zoom_exit = "";
public static long _elapsedticks = 0L;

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
public video _videomodule = null;
public httputils2service _httputils2servicemodule = null;
public xuiviewsutils _xuiviewsutilsmodule = null;
public b4xcollections _b4xcollectionsmodule = null;
public static String  _centerhorizontally(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,anywheresoftware.b4a.objects.ConcreteViewWrapper _parent) throws Exception{
// The parent's own Left is added, so the result is in the coordinate space the parent sits in. For
// example, parent Left 10 and width 301 with view width 100 gives 10 + 100.5 = 110.5, which is
// truncated to 110.
_view.setLeft((int) (_parent.getLeft()+(_parent.getWidth()-_view.getWidth())/(double)2));
return "";
}
public static String  _centervertically(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ConcreteViewWrapper _view,anywheresoftware.b4a.objects.ConcreteViewWrapper _parent) throws Exception{
_view.setTop((int) (_parent.getTop()+(_parent.getHeight()-_view.getHeight())/(double)2));
return "";
}
public static String  _extractbetween(anywheresoftware.b4a.BA _ba,String _text,String _startstring,String _endstring) throws Exception{
long _firstpos = 0L;
long _secondpos = 0L;
_firstpos = 0L;
_secondpos = 0L;
// For "a[b]c" with markers "[" and "]", the positions are 1 and 3, giving substring(2, 3) = "b". A
// missing start or end marker yields an empty string.
_firstpos = (long) (_text.indexOf(_startstring));
if (_firstpos>=0) { 
// the end marker is searched only after the start marker
_secondpos = (long) (_text.indexOf(_endstring,(int) (_firstpos+_startstring.length())));
if (_secondpos>0) { 
return _text.substring((int) (_firstpos+_startstring.length()),(int) (_secondpos));
 };
 };
return "";
}
public static boolean  _isportrait(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.ActivityWrapper _act) throws Exception{
// A square activity counts as portrait.
return _act.getWidth()<=_act.getHeight();
}
public static Object getObject() {
    // A code module has no instance object, so this always throws.
    throw new RuntimeException("Code module does not support this method.");
}
// Looks up a drawable of the Android system resources by its name
public static Object  _loaddrawable(anywheresoftware.b4a.BA _ba,String _imgresname) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _imgres = null;
int _imgid = 0;
_imgres = new anywheresoftware.b4a.agraham.reflection.Reflection();
_imgres.Target = (Object)(_imgres.GetContext(_ba.processBA == null ? _ba : _ba.processBA));
_imgres.Target = (Object)(_imgres.RunMethod("getResources"));
// Target now holds the system Resources, which look the name up as a drawable of the android
// package; Android returns 0 for an unknown name.
_imgres.Target = (Object)(_imgres.RunMethod("getSystem"));
_imgid = (int) (BA.ObjectToNumber(_imgres.RunMethod4("getIdentifier",new Object[]{(Object)(_imgresname),(Object)("drawable"),(Object)("android")},new String[]{"java.lang.String","java.lang.String","java.lang.String"})));
// Target is reset to the context because the earlier steps replaced it; the drawable is then
// fetched through the context's own Resources by the id found above.
_imgres.Target = (Object)(_imgres.GetContext(_ba.processBA == null ? _ba : _ba.processBA));
_imgres.Target = (Object)(_imgres.RunMethod("getResources"));
return _imgres.RunMethod2("getDrawable",BA.NumberToString(_imgid),"java.lang.int");
}
public static String  _overridetransition(anywheresoftware.b4a.BA _ba,String _enter,String _exit) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _reflector = null;
int _i1 = 0;
int _i2 = 0;
String _packagename = "";
_reflector = new anywheresoftware.b4a.agraham.reflection.Reflection();
_i1 = 0;
_i2 = 0;
// BA.packageName is used as a class name, and the int static fields named by _enter and _exit are
// read from that class.
_packagename = BA.ObjectToString(_reflector.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_i1 = (int) (BA.ObjectToNumber(_reflector.GetStaticField(_packagename+"",_enter)));
_i2 = (int) (BA.ObjectToNumber(_reflector.GetStaticField(_packagename+"",_exit)));
_reflector.Target = (Object)(_reflector.GetActivity(_ba.processBA == null ? _ba : _ba.processBA));
// Android applies this only to the activity start or finish that was just requested, so it has to
// be called right after that.
_reflector.RunMethod4("overridePendingTransition",new Object[]{(Object)(_i1),(Object)(_i2)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
public static int  _parseintorzero(anywheresoftware.b4a.BA _ba,String _valor) throws Exception{
// Non-numbers and negatives give 0; other values are parsed as double and truncated, so "3.7"
// gives 3, and values beyond int range clamp to Integer.MAX_VALUE in the cast.
return (int) (((anywheresoftware.b4a.keywords.Common.IsNumber(_valor) && (double)(Double.parseDouble(_valor))>=0)?Double.parseDouble(_valor):0));
}
public static String  _process_globals() throws Exception{
_animation_left_right = main.decryptBytes(new byte[]{},950359);
_animation_left_right1 = main.decryptBytes(new byte[]{},192492);
_animation_right_left = main.decryptBytes(new byte[]{},229506);
_animation_right_left1 = main.decryptBytes(new byte[]{},810926);
_animation_zoom_enter = main.decryptBytes(new byte[]{},307490);
_animation_zoom_exit = main.decryptBytes(new byte[]{},894459);
_elapsedticks = (long) (0);
return "";
}
public static String  _setselectorbackground(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.PanelWrapper _p) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _stateList = null;
Object _pressed = null;
Object _focus = null;
_stateList = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_pressed = new Object();
_focus = new Object();
_pressed = _loaddrawable(_ba,"list_selector_background_pressed");
_focus = _loaddrawable(_ba,"list_selector_background_focus");
_stateList.Initialize();
// StateListDrawable uses the first matching state, so pressed wins over selected.
_stateList.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_pressed));
_stateList.AddState(android.R.attr.state_selected,(android.graphics.drawable.Drawable)(_focus));
// The old background is read before it is replaced below and becomes the default for every other
// state.
_stateList.AddCatchAllState(_p.getBackground());
_p.setBackground(_stateList.getObject());
return "";
}
}
