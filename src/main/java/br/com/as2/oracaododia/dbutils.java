package br.com.as2.oracaododia;

import android.database.Cursor;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.sql.SQL;

/** Code module of database helpers. The version of a database is its SQLite user_version. */
public class dbutils {
/** Copies the database of that name from the assets to File.DirInternal unless it is there; returns that folder. */
public static String  _copydatabase(BA _ba,String _filename) throws Exception{
String _target = File.getDirInternal();
if (!File.Exists(_target,_filename)) {
File.Copy(File.getDirAssets(),_filename,_target,_filename);
 };
return _target;
}
public static int  _getversaodb(BA _ba,SQL _sql) throws Exception{
return Integer.parseInt(_sql.ExecQuerySingleResult("PRAGMA user_version"));
}
public static String  _setversaodb(BA _ba,SQL _sql,int _version) throws Exception{
_sql.ExecNonQuery("PRAGMA user_version = "+_version);
return "";
}
/** True when the table has a column of that name (any case). */
public static boolean  _colunaexiste(BA _ba,SQL _sql,String _table,String _column) throws Exception{
try (Cursor _c = _sql.ExecQuery("PRAGMA table_info("+_table+")")) {
while (_c.moveToNext()) {
if (_c.getString(_c.getColumnIndexOrThrow("name")).equalsIgnoreCase(_column)) {
return true;
 };
 }
}
return false;
}
/** Sets the field to the value in the table's rows whose columns equal every entry of the where map. */
public static String  _updaterecords(BA _ba,SQL _sql,String _table,String _field,Object _newvalue,Map _wherefieldequals) throws Exception{
StringBuilder _sb = new StringBuilder("UPDATE [").append(_table).append("] SET [").append(_field).append("] = ? WHERE ");
List _args = new List();
_args.Initialize();
_args.Add(_newvalue);
for (int _i = 0; _i < _wherefieldequals.getSize(); _i++) {
_sb.append(_i>0 ? " AND [" : "[").append(_wherefieldequals.GetKeyAt(_i)).append("] = ?");
_args.Add(_wherefieldequals.GetValueAt(_i));
 }
_sql.ExecNonQuery2(_sb.toString(),_args);
return "";
}
}
