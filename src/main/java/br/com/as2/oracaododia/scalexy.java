package br.com.as2.oracaododia;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;

/** Code module that places views by their bottom edge. */
public class scalexy {
public static int  _getbottom(BA _ba,ConcreteViewWrapper _v) throws Exception{
return _v.getTop()+_v.getHeight();
}
/** Moves the view, keeping its height, so that its bottom edge is at bottom. */
public static String  _setbottom(BA _ba,ConcreteViewWrapper _v,int _bottom) throws Exception{
_v.setTop(_bottom-_v.getHeight());
return "";
}
/** Sets the view's top from the bottom it must end at: as _setbottom. */
public static String  _settopbottom(BA _ba,ConcreteViewWrapper _v,int _bottom) throws Exception{
return _setbottom(_ba,_v,_bottom);
}
/** Fits the view to the height it is shown in by putting it at the bottom of that height, keeping its own height. */
public static String  _scaleview(BA _ba,ConcreteViewWrapper _v,int _height) throws Exception{
return _setbottom(_ba,_v,_height);
}
/** Moves the view's top edge to top and sizes it so that its bottom edge is at bottom. */
public static String  _settopandbottom(BA _ba,ConcreteViewWrapper _v,int _top,int _bottom) throws Exception{
_v.setTop(_top);
_v.setHeight(_bottom-_top);
return "";
}
}
