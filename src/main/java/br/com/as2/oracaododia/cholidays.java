/*
 * Computes the dates of yearly holidays in a B4A code module made only of static methods.
 * Fixed-date holidays are parsed straight from day/month/year strings. Easter comes from a
 * Gregorian computus. The month-relative holidays hand the 1st of their month to _whenis_holiday,
 * which maps that day's weekday through a reference table to a day of month. The named-holiday
 * methods without the 2 suffix fill a _tholidayis record and log it with a weekday name from
 * _define_daysofweek, so _process_globals must have run first; the 2-suffixed ones return DateTime
 * ticks instead. The strings handed to DateTime.DateParse are laid out day/month/year.
 */
package br.com.as2.oracaododia;

import anywheresoftware.b4a.BA;

public class cholidays {
 private static cholidays mostCurrent = new cholidays();
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.example.dateutils _dateutils = null;
/**
 * Weekday names indexed by the 1..7 value from DateTime.GetDayOfWeek. The array is null until
 * _process_globals runs, and a DayOfWeek of 0 maps to the entry at index 0.
 */
public static String[] _define_daysofweek = null;
/**
 * Result record for one holiday: the date parts plus the weekday. The fixed-date and Easter
 * methods set IsValid true directly, while _whenis_holiday sets it only when its reference table
 * covers the weekday of the 1st.
 */
public static class _tholidayis{
public boolean IsInitialized;
public boolean IsValid;
public int Month;
public int Day;
public int Year;
public int DayOfWeek;
/**
 * Resets every field, leaving IsValid false and the date parts at 0. Every method here that
 * creates a record calls this before filling it, and _whenis_holiday relies on those zeros when it
 * returns early.
 */
public void Initialize() {
IsInitialized = true;
IsValid= false;
Month = 0;
Day = 0;
Year = 0;
DayOfWeek = 0;
}
@Override
 public String toString() {
  return BA.TypeToString(this, false);}
}

public br.com.as2.oracaododia.main _main = null;
public br.com.as2.oracaododia.historico _historico = null;
public br.com.as2.oracaododia.starter _starter = null;
public br.com.as2.oracaododia.funcoes _funcoes = null;
public br.com.as2.oracaododia.msgerro _msgerro = null;
public br.com.as2.oracaododia.circulo _circulo = null;
public br.com.as2.oracaododia.perfil _perfil = null;
public br.com.as2.oracaododia.pedidooracao _pedidooracao = null;
public br.com.as2.oracaododia.firebasemessaging _firebasemessaging = null;
public br.com.as2.oracaododia.dbutils _dbutils = null;
public br.com.as2.oracaododia.alarme _alarme = null;
public br.com.as2.oracaododia.painosso _painosso = null;
public br.com.as2.oracaododia.abertura _abertura = null;
public br.com.as2.oracaododia.atualizadb _atualizadb = null;
public br.com.as2.oracaododia.audio _audio = null;
public br.com.as2.oracaododia.charts _charts = null;
public br.com.as2.oracaododia.diariodafe _diariodafe = null;
public br.com.as2.oracaododia.listapreces _listapreces = null;
public br.com.as2.oracaododia.minuto _minuto = null;
public br.com.as2.oracaododia.scalexy _scalexy = null;
public br.com.as2.oracaododia.servicejobs _servicejobs = null;
public br.com.as2.oracaododia.sizetofit _sizetofit = null;
public br.com.as2.oracaododia.statemanager _statemanager = null;
public br.com.as2.oracaododia.ttsfunctions _ttsfunctions = null;
public br.com.as2.oracaododia.utils _utils = null;
public br.com.as2.oracaododia.video _video = null;
public br.com.as2.oracaododia.httputils2service _httputils2service = null;
public br.com.as2.oracaododia.xuiviewsutils _xuiviewsutils = null;
public br.com.as2.oracaododia.b4xcollections _b4xcollections = null;

/**
 * A code module has no instance to hand out, so this always throws; callers use the static methods
 * directly.
 */
public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");}
/**
 * Builds the eight-slot weekday-name table. It has to run before any method that logs, since each
 * of them indexes _define_daysofweek and a null array would throw.
 */
public static String  _process_globals() throws Exception{
// index 0 is unused; 1..7 are the names of the days of the week
_define_daysofweek = new String[(int) (8)];
_define_daysofweek[(int) (0)] = "";
_define_daysofweek[(int) (1)] = br.com.as2.oracaododia.main.decryptBytes(new byte[]{},(int) (837979));
_define_daysofweek[(int) (2)] = br.com.as2.oracaododia.main.decryptBytes(new byte[]{},(int) (241164));
_define_daysofweek[(int) (3)] = br.com.as2.oracaododia.main.decryptBytes(new byte[]{},(int) (366071));
_define_daysofweek[(int) (4)] = br.com.as2.oracaododia.main.decryptBytes(new byte[]{},(int) (786314));
_define_daysofweek[(int) (5)] = br.com.as2.oracaododia.main.decryptBytes(new byte[]{},(int) (274053));
_define_daysofweek[(int) (6)] = br.com.as2.oracaododia.main.decryptBytes(new byte[]{},(int) (412986));
_define_daysofweek[(int) (7)] = br.com.as2.oracaododia.main.decryptBytes(new byte[]{},(int) (215422));
return "";
}
/**
 * Runs five lookups in turn for the given year, each logging its own line, and drops the returned
 * records. New Year's Day is reported for year+1, so the log lists 1 January of the next year next
 * to 31 December of this one.
 */
public static String  _logallholidays(anywheresoftware.b4a.BA _ba,int _year) throws Exception{
_whenis_newyearsday(_ba,_year);
_whenis_newyearseve(_ba,_year);
_whenis_mothersday(_ba,_year);
_whenis_blackfriday(_ba,_year);
_whenis_christmasday(_ba,_year);
return "";
}
/**
 * Takes 1 November of the year, then lets _whenis_holiday turn that day's weekday into a day of
 * month through the reference table it passes. The logged line shows the record even when IsValid
 * is false.
 */
public static br.com.as2.oracaododia.cholidays._tholidayis  _whenis_blackfriday(anywheresoftware.b4a.BA _ba,int _year) throws Exception{
long _d = 0L;
br.com.as2.oracaododia.cholidays._tholidayis _tempholiday = null;
// The string is day/month/year. For 2024, NumberFormat2 pads the year to four digits with grouping
// off, giving 01/11/2024. DateParse reads it with whatever DateTime format is current.
_d = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/11/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
// The day of month here is 1, so the walk-back loop in _whenis_holiday does nothing and the
// weekday passed is that of the 1st.
_tempholiday = _whenis_holiday(_ba,_year,anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_d),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_d),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_d),new int[]{});
// The log puts the month first (MM/DD/YYYY), even though the parse strings put the day first.
anywheresoftware.b4a.keywords.Common.LogImpl("","Black Friday Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_tempholiday.DayOfWeek],0);
return _tempholiday;
}
/**
 * Same lookup as _whenis_blackfriday but without logging. The record's fields are formatted back
 * into a day/month/year string and parsed to ticks.
 */
public static long  _whenis_blackfriday2(anywheresoftware.b4a.BA _ba,int _year) throws Exception{
long _d = 0L;
br.com.as2.oracaododia.cholidays._tholidayis _tempholiday = null;
_d = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/11/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_tempholiday = _whenis_holiday(_ba,_year,anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_d),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_d),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_d),new int[]{});
// Parses with the current DateTime format; unlike the other 2-suffixed methods, this one does not
// set it.
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
}
/**
 * Fixed date of 25 December. The record is filled from DateTime getters on the parsed ticks, so
 * DayOfWeek is whatever GetDayOfWeek reports for that day.
 */
public static br.com.as2.oracaododia.cholidays._tholidayis  _whenis_christmasday(anywheresoftware.b4a.BA _ba,int _year) throws Exception{
long _d = 0L;
br.com.as2.oracaododia.cholidays._tholidayis _tempholiday = null;
_tempholiday = new br.com.as2.oracaododia.cholidays._tholidayis();
_d = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("25/12/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_tempholiday.Initialize();
_tempholiday.IsValid = anywheresoftware.b4a.keywords.Common.True;
_tempholiday.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_d);
_tempholiday.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_d);
_tempholiday.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_d);
_tempholiday.DayOfWeek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_d);
anywheresoftware.b4a.keywords.Common.LogImpl("","Christmas Day Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_tempholiday.DayOfWeek],0);
return _tempholiday;
}
/**
 * Computes Easter Sunday arithmetically, then parses the resulting date so DateTime can supply the
 * weekday, and logs it. Every division is floored through Common.Floor on a double, so all
 * intermediates stay whole numbers. The steps below are worked for 2024.
 */
public static br.com.as2.oracaododia.cholidays._tholidayis  _whenis_easterday(anywheresoftware.b4a.BA _ba,int _year) throws Exception{
br.com.as2.oracaododia.cholidays._tholidayis _easter = null;
long _century = 0L;
long _goldennumber = 0L;
long _k5 = 0L;
long _firstsundayafterd14atc = 0L;
long _dummy = 0L;
long _month = 0L;
long _day = 0L;
long _d = 0L;
_easter = new br.com.as2.oracaododia.cholidays._tholidayis();
_easter.Initialize();
_easter.IsValid = anywheresoftware.b4a.keywords.Common.True;
// Gregorian computus: month and day of Easter Sunday
_century = (long) (anywheresoftware.b4a.keywords.Common.Floor(_year/(double)100));
// Position of the year in the 19-year lunar cycle, that is, year mod 19. For 2024 the century is
// 20, and 2024 - 19*106 gives 10.
_goldennumber = (long) (_year-19*anywheresoftware.b4a.keywords.Common.Floor(_year/(double)19));
_dummy = (long) (anywheresoftware.b4a.keywords.Common.Floor((_century-17)/(double)25));
// Century corrections plus 19 times the cycle position, reduced mod 30 on the next line. For 2024
// the first correction is 0, and this gives 15 - 6 + 190 + 15 = 214, which reduces to 4.
_dummy = (long) ((_century-anywheresoftware.b4a.keywords.Common.Floor(_century/(double)4))-anywheresoftware.b4a.keywords.Common.Floor((_century-_dummy)/(double)3)+19*_goldennumber+15);
_dummy = (long) (_dummy-30*anywheresoftware.b4a.keywords.Common.Floor(_dummy/(double)30));
// days from 21 March to the paschal full moon
_k5 = (long) (_dummy-(1-anywheresoftware.b4a.keywords.Common.Floor((21-_goldennumber)/(double)11)*anywheresoftware.b4a.keywords.Common.Floor(29/(double)(_dummy+1))*anywheresoftware.b4a.keywords.Common.Floor(_dummy/(double)28))*anywheresoftware.b4a.keywords.Common.Floor(_dummy/(double)28));
// k5 differs from the mod-30 value only when that value is 28 or more, since each correction term
// is multiplied by floor(dummy/28); for 2024 it stays 4. The next three lines reduce year + year/4
// + k5 + 2 - century + century/4 mod 7: 2024 + 506 + 4 + 2 - 20 + 5 = 2521, which leaves 1.
_dummy = (long) (_year+anywheresoftware.b4a.keywords.Common.Floor(_year/(double)4)+_k5+2-_century);
_dummy = (long) (anywheresoftware.b4a.keywords.Common.Floor(_century/(double)4)+_dummy);
_dummy = (long) (_dummy-7*anywheresoftware.b4a.keywords.Common.Floor (_dummy/(double)7));
// Easter falls on 28 March plus this value: 4 - 1 = 3 for 2024.
_firstsundayafterd14atc = (long) (_k5-_dummy);
// Values of 4 or more reach past 31 March, so (40+L)/44 floors to 1 and the month becomes April.
// For 2024, 43/44 floors to 0 and the month stays 3.
_month = (long) (3+anywheresoftware.b4a.keywords.Common.Floor((40+_firstsundayafterd14atc)/(double)44));
// In April the 31 days of March are taken off, so L = 4 gives day 1 of month 4. For 2024 the day
// is 3 + 28 = 31, so Easter is 31 March.
_day = (long) (_firstsundayafterd14atc+28-31*anywheresoftware.b4a.keywords.Common.Floor(_month/(double)4));
// The date is parsed back only to read its weekday and date parts. This method does not set the
// DateTime format, so the day/month/year string is read with the current setting.
_d = anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
_easter.Month = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_d));
_easter.Day = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_d));
_easter.Year = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_d));
_easter.DayOfWeek = (int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_d));
anywheresoftware.b4a.keywords.Common.LogImpl("","Easter Day Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_easter.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_easter.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_easter.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_easter.DayOfWeek],0);
return _easter;
}
/**
 * Repeats the Easter arithmetic of _whenis_easterday step for step, without building a record or
 * logging, and returns the date as ticks. Any change to the formula has to be made in both
 * methods.
 */
public static long  _whenis_easterday2(anywheresoftware.b4a.BA _ba,int _year) throws Exception{
long _century = 0L;
long _goldennumber = 0L;
long _k5 = 0L;
long _firstsundayafterd14atc = 0L;
long _dummy = 0L;
long _month = 0L;
long _day = 0L;
// Gregorian computus: month and day of Easter Sunday
_century = (long) (anywheresoftware.b4a.keywords.Common.Floor(_year/(double)100));
_goldennumber = (long) (_year-19*anywheresoftware.b4a.keywords.Common.Floor(_year/(double)19));
_dummy = (long) (anywheresoftware.b4a.keywords.Common.Floor((_century-17)/(double)25));
_dummy = (long) ((_century-anywheresoftware.b4a.keywords.Common.Floor(_century/(double)4))-anywheresoftware.b4a.keywords.Common.Floor((_century-_dummy)/(double)3)+19*_goldennumber+15);
_dummy = (long) (_dummy-30*anywheresoftware.b4a.keywords.Common.Floor(_dummy/(double)30));
// days from 21 March to the paschal full moon
_k5 = (long) (_dummy-(1-anywheresoftware.b4a.keywords.Common.Floor((21-_goldennumber)/(double)11)*anywheresoftware.b4a.keywords.Common.Floor(29/(double)(_dummy+1))*anywheresoftware.b4a.keywords.Common.Floor(_dummy/(double)28))*anywheresoftware.b4a.keywords.Common.Floor(_dummy/(double)28));
_dummy = (long) (_year+anywheresoftware.b4a.keywords.Common.Floor(_year/(double)4)+_k5+2-_century);
_dummy = (long) (anywheresoftware.b4a.keywords.Common.Floor(_century/(double)4)+_dummy);
_dummy = (long) (_dummy-7*anywheresoftware.b4a.keywords.Common.Floor (_dummy/(double)7));
_firstsundayafterd14atc = (long) (_k5-_dummy);
_month = (long) (3+anywheresoftware.b4a.keywords.Common.Floor((40+_firstsundayafterd14atc)/(double)44));
_day = (long) (_firstsundayafterd14atc+28-31*anywheresoftware.b4a.keywords.Common.Floor(_month/(double)4));
// Sets the shared DateTime date format to match the string built next. The setting stays in force
// for every later DateParse, including the parses in this module that do not set it themselves.
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
}
/**
 * Takes 1 August of the year through the same _whenis_holiday path as the November and May
 * lookups, and returns the result as ticks.
 */
public static long  _whenis_fathersday2(anywheresoftware.b4a.BA _ba,int _year) throws Exception{
long _d = 0L;
br.com.as2.oracaododia.cholidays._tholidayis _tempholiday = null;
// This first parse runs before the format is set below, so it uses whatever DateTime format was
// current at the call.
_d = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/08/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_tempholiday = _whenis_holiday(_ba,_year,(int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_d)),(int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_d)),(int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_d)),new int[]{});
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
}
/**
 * Turns the weekday of a known day in a month into the date of a holiday described by a table. The
 * fourth argument is a day of month and the fifth is its weekday (1..7). The reference table is
 * indexed by the weekday of the 1st; its entry gives the holiday's day of month, and a nonzero
 * reference[0] is added to that as an offset. Month and Year are copied through unchanged.
 */
public static br.com.as2.oracaododia.cholidays._tholidayis  _whenis_holiday(anywheresoftware.b4a.BA _ba,int _year,int _month,int _firstoccurencemonth,int _firstoccurencedayofweek,int[] _reference) throws Exception{
br.com.as2.oracaododia.cholidays._tholidayis _tempholiday = null;
int _i = 0;
int _dayofweek = 0;
int _i2 = 0;
_tempholiday = new br.com.as2.oracaododia.cholidays._tholidayis();
_tempholiday.Initialize();
_tempholiday.IsValid = anywheresoftware.b4a.keywords.Common.False;
_tempholiday.Month = _month;
_tempholiday.Year = _year;
_dayofweek = _firstoccurencedayofweek;
// walk back to the weekday of the first day of the month
{
final int step4 = -1;
final int limit4 = (int) (1);
// Starting from day 10 on weekday 3, the loop steps back nine times, wrapping 1 to 7, and ends at
// weekday 1 for the 1st. Called with day 1, it runs zero times.
_i = (int) (_firstoccurencemonth-1);
for ( ;_i >= limit4 ;_i = _i + step4 ) {
_dayofweek = (int) (_dayofweek-1);
if (_dayofweek<1) { 
_dayofweek = (int) (7);};
 }
};
// The table must hold at least eight entries for every weekday of the 1st to be accepted. A
// shorter table, or a weekday of 0, returns the record built above with IsValid false and Day 0.
if (_dayofweek<1 || _dayofweek>=_reference.length) { 
return _tempholiday;};
// Example: with the 1st on weekday 3 and reference[3] = 12, the day is 12. With reference[0] = 7
// it becomes 19, so an offset of 7 picks the same weekday one week later.
_tempholiday.Day = _reference[_dayofweek];
if (_reference[(int) (0)]!=0) { 
_tempholiday.Day = (int) (_tempholiday.Day+_reference[(int) (0)]);};
// advance the weekday from the first of the month to the holiday's day
{
final int stepDays = 1;
// The loop runs Day times, but only the first Day-1 passes advance, so the weekday moves from the
// 1st to Day. From weekday 3, day 12 advances 11 times and wraps to 7, as does day 19 after 18
// advances. A Day of 0 or less skips the loop and keeps the weekday of the 1st.
final int limitDays = _tempholiday.Day;
_i2 = (int) (1);
for ( ;_i2 <= limitDays ;_i2 = _i2 + stepDays ) {
if (_i2<_tempholiday.Day) { 
_dayofweek = (int) (_dayofweek+1);
if (_dayofweek>7) { 
_dayofweek = (int) (1);};
 };
 }
};
// This line is reached only when the table covered the weekday, so it is the one path in this
// method that marks the record valid.
_tempholiday.DayOfWeek = _dayofweek;
_tempholiday.IsValid = anywheresoftware.b4a.keywords.Common.True;
return _tempholiday;
}
/**
 * Takes 1 May of the year, resolves it through _whenis_holiday and the reference table passed,
 * then logs the record month first.
 */
public static br.com.as2.oracaododia.cholidays._tholidayis  _whenis_mothersday(anywheresoftware.b4a.BA _ba,int _year) throws Exception{
long _d = 0L;
br.com.as2.oracaododia.cholidays._tholidayis _tempholiday = null;
_d = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/05/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_tempholiday = _whenis_holiday(_ba,_year,anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_d),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_d),anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_d),new int[]{});
anywheresoftware.b4a.keywords.Common.LogImpl("","Mothers Day Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_tempholiday.DayOfWeek],0);
return _tempholiday;
}
/**
 * Non-logging twin of _whenis_mothersday. It sets the DateTime format to day/month/year only after
 * the 1 May parse, then returns the record's date as ticks.
 */
public static long  _whenis_mothersday2(anywheresoftware.b4a.BA _ba,int _year) throws Exception{
long _d = 0L;
br.com.as2.oracaododia.cholidays._tholidayis _tempholiday = null;
_d = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/05/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_tempholiday = _whenis_holiday(_ba,_year,(int) (anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_d)),(int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_d)),(int) (anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_d)),new int[]{});
anywheresoftware.b4a.keywords.Common.DateTime.setDateFormat("dd/MM/yyyy");
return anywheresoftware.b4a.keywords.Common.DateTime.DateParse(anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False))+"/"+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)));
}
/**
 * Returns and logs 1 January, with IsValid set directly since no table lookup is involved.
 */
public static br.com.as2.oracaododia.cholidays._tholidayis  _whenis_newyearsday(anywheresoftware.b4a.BA _ba,int _year) throws Exception{
long _d = 0L;
br.com.as2.oracaododia.cholidays._tholidayis _tempholiday = null;
_tempholiday = new br.com.as2.oracaododia.cholidays._tholidayis();
// New Year's Day of the following year
_d = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("01/01/"+anywheresoftware.b4a.keywords.Common.NumberFormat2((_year+1),(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_tempholiday.Initialize();
_tempholiday.IsValid = anywheresoftware.b4a.keywords.Common.True;
_tempholiday.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_d);
_tempholiday.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_d);
_tempholiday.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_d);
_tempholiday.DayOfWeek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_d);
anywheresoftware.b4a.keywords.Common.LogImpl("","New Years Day Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_tempholiday.DayOfWeek],0);
return _tempholiday;
}
/**
 * Uses 31 December of the given year itself, filled from DateTime getters like the other fixed
 * dates. Together with _whenis_newyearsday it brackets the turn of the year.
 */
public static br.com.as2.oracaododia.cholidays._tholidayis  _whenis_newyearseve(anywheresoftware.b4a.BA _ba,int _year) throws Exception{
long _d = 0L;
br.com.as2.oracaododia.cholidays._tholidayis _tempholiday = null;
_tempholiday = new br.com.as2.oracaododia.cholidays._tholidayis();
_d = anywheresoftware.b4a.keywords.Common.DateTime.DateParse("31/12/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False));
_tempholiday.Initialize();
_tempholiday.IsValid = anywheresoftware.b4a.keywords.Common.True;
_tempholiday.Month = anywheresoftware.b4a.keywords.Common.DateTime.GetMonth(_d);
_tempholiday.Day = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfMonth(_d);
_tempholiday.Year = anywheresoftware.b4a.keywords.Common.DateTime.GetYear(_d);
_tempholiday.DayOfWeek = anywheresoftware.b4a.keywords.Common.DateTime.GetDayOfWeek(_d);
anywheresoftware.b4a.keywords.Common.LogImpl("","New Years Eve Is "+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Month,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Day,(int) (2),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"/"+anywheresoftware.b4a.keywords.Common.NumberFormat2(_tempholiday.Year,(int) (4),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.False)+"  -  "+_define_daysofweek[_tempholiday.DayOfWeek],0);
return _tempholiday;
}
}
