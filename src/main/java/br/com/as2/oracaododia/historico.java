/*
 * Declares a class with no logic of its own: it holds a static instance plus public fields
 * referring to the app's other modules, all left null here, and two static methods that either
 * throw or return an empty string without touching any state.
 */
package br.com.as2.oracaododia;

import anywheresoftware.b4a.keywords.Common;

import b4a.example.dateutils;

public class historico {
 /**
  * Created eagerly when the class loads; nothing in this class reads or replaces it.
  */
 private static historico mostCurrent = new historico();
/**
 * No code here assigns these fields, so any reader sees null until some other code sets them.
 */
public Common __c = null;
public dateutils _dateutils = null;
public main _main = null;
public starter _starter = null;
public funcoes _funcoes = null;
public msgerro _msgerro = null;
public circulo _circulo = null;
public perfil _perfil = null;
public pedidooracao _pedidooracao = null;
public firebasemessaging _firebasemessaging = null;
public dbutils _dbutils = null;
public alarme _alarme = null;
public painosso _painosso = null;
public abertura _abertura = null;
public atualizadb _atualizadb = null;
public audio _audio = null;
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
public utils _utils = null;
public video _video = null;
public httputils2service _httputils2service = null;
public xuiviewsutils _xuiviewsutils = null;
public b4xcollections _b4xcollections = null;
/**
 * Always throws a RuntimeException, so callers cannot obtain an object for this module through
 * this method.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * Initializes nothing and always returns an empty string; the declared Exception is never thrown
 * from this body.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
