/*
 * Brings the app's SQLite databases up to a target version by reading the stored version through
 * dbutils, comparing it with a fixed target and running the matching upgrade steps. Two resumable
 * entry points drive this: one works on starter's sql1 with target 4, and the other on sql2 with
 * target 6. Each step runs SQL, records the new version with _setversaodb and catches its own
 * statement failures, logging them and often showing a toast. All static methods reach starter and
 * dbutils through the one shared mostCurrent instance.
 */
package br.com.as2.oracaododia;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.sql.SQL;

import b4a.example.dateutils;

/**
 * Code-module holder: the static methods reach other modules through this single instance. The
 * members they use there are static, so its module fields may stay null.
 */
public class atualizadb {
    /**
     * Created when the class loads, so every static method below dereferences the same object.
     */
    private static atualizadb mostCurrent = new atualizadb();

    public Common __c;

    public dateutils _dateUtilsModule;
    public main _mainModule;
    public historico _historicoModule;
    public starter _starterModule;
    public funcoes _funcoesModule;

    public msgerro _msgErroModule;
    public circulo _circuloModule;
    public perfil _perfilModule;
    public pedidooracao _pedidoOracaoModule;

    public firebasemessaging _firebaseMessagingModule;
    public dbutils _dbUtilsModule;
    public alarme _alarmeModule;
    public painosso _painossoModule;

    public abertura _aberturaModule;
    public audio _audioModule;
    public charts _chartsModule;
    public cholidays _cholidaysModule;
    public diariodafe _diarioDaFeModule;
    public listapreces _listaPrecesModule;
    public minuto _minutoModule;
    public scalexy _scaleXyModule;
    public servicejobs _serviceJobsModule;
    public sizetofit _sizeToFitModule;
    public statemanager _stateManagerModule;
    public ttsfunctions _ttsFunctionsModule;
    public utils _utilsModule;
    public video _videoModule;

    public httputils2service _httpUtils2ServiceModule;
    public xuiviewsutils _xuiViewsUtilsModule;
    public b4xcollections _b4xCollectionsModule;

    /**
     * Java would already leave these reference fields null, so the assignments only make that
     * state explicit.
     */
    public atualizadb() {
        __c = null;
        _dateUtilsModule = null;
        _mainModule = null;
        _historicoModule = null;
        _starterModule = null;
        _funcoesModule = null;
        _msgErroModule = null;
        _circuloModule = null;
        _perfilModule = null;
        _pedidoOracaoModule = null;
        _firebaseMessagingModule = null;
        _dbUtilsModule = null;
        _alarmeModule = null;
        _painossoModule = null;
        _aberturaModule = null;
        _audioModule = null;
        _chartsModule = null;
        _cholidaysModule = null;
        _diarioDaFeModule = null;
        _listaPrecesModule = null;
        _minutoModule = null;
        _scaleXyModule = null;
        _serviceJobsModule = null;
        _sizeToFitModule = null;
        _stateManagerModule = null;
        _ttsFunctionsModule = null;
        _utilsModule = null;
        _videoModule = null;
        _httpUtils2ServiceModule = null;
        _xuiViewsUtilsModule = null;
        _b4xCollectionsModule = null;
    }

    /**
     * A code module has no instance object to hand out, so any caller of this method gets a
     * RuntimeException.
     */
    public static Object getObject() {
        throw new RuntimeException("Code module does not support this method.");
    }

    /**
     * Adds the minutos column to diario on sql1 only when _colunaexiste reports it missing. If the
     * column already exists, nothing runs and no version is written.
     */
    public static String _updatedb_v2(BA _ba, SQL _sqltempdatabase) throws Exception {
        if (!mostCurrent._dbUtilsModule._colunaexiste(_ba, mostCurrent._starterModule._sql1, "diario", "minutos")) {
            try {
                // DEFAULT 0 gives every existing diario row a value of 0 in the new column.
                mostCurrent._starterModule._sql1.ExecNonQuery("ALTER TABLE diario ADD minutos integer DEFAULT 0;");
            }
            catch (Exception e) {
                (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
                // The exception is first stored as the process's last exception, so LastException
                // here returns it for the toast message and the full log line.
                Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(_ba).getMessage()), false);
                Common.LogImpl("429360134", BA.ObjectToString(Common.LastException(_ba)), 0);
            }
            // This sits outside the try, so version 2 is recorded on the passed database even when
            // the ALTER failed.
            mostCurrent._dbUtilsModule._setversaodb(_ba, _sqltempdatabase, 2);
        }
        return "";
    }

    /**
     * Inserts two Pai Nosso texts into preces on sql1, with ordem 1 and 2. It records no version
     * itself, so the callers run it after a script step that has already set the version.
     */
    public static String _updatedb_v3(BA _ba, SQL _sqltempdatabase) throws Exception {
        Common.LogImpl("429491201", "UpdateDB_V3", 0);
        try {
            // Both inserts share one try, so if the first one throws, the second is skipped and
            // only the toast and log follow.
            mostCurrent._starterModule._sql1.ExecNonQuery("INSERT INTO preces (ordem, titulo, tipo, prece, prece_txt, fonte, observ) \n"
                    +"VALUES (1, 'Pai Nosso', '', '', \n"
                    +"'Pai Nosso que estais nos Céus, \n"
                    +"santificado seja o vosso Nome, \n"
                    +"venha a nós o vosso Reino, \n"
                    +"seja feita a vossa vontade \n"
                    +"assim na terra como no Céu. \n"
                    +"O pão nosso de cada dia nos dai hoje, \n"
                    +"perdoai-nos as nossas ofensas \n"
                    +"assim como nós perdoamos \n"
                    +"a quem nos tem ofendido, \n"
                    +"e não nos deixeis cair em tentação, \n"
                    +"mas livrai-nos do Mal.', 'Mateus 6:9-13', '');");
            mostCurrent._starterModule._sql1.ExecNonQuery("INSERT INTO preces (ordem, titulo, tipo, prece, prece_txt, fonte, observ)\n"
                    +"VALUES (2, 'Pai Nosso', '', '', \n"
                    +"'Pai nosso, que estás nos céus! \n"
                    +"Santificado seja o teu nome. \n"
                    +"Venha o teu Reino; \n"
                    +"seja feita a tua vontade, \n"
                    +"assim na terra como no céu. \n"
                    +"Dá-nos hoje o nosso pão de cada dia. \n"
                    +"Perdoa as nossas dívidas, \n"
                    +"assim como perdoamos aos nossos devedores. \n"
                    +"E não nos deixes cair em tentação, \n"
                    +"mas livra-nos do mal, \n"
                    +"porque teu é o Reino, o poder e a glória para sempre.', 'Mateus 6:9-13', '');");
        }
        catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(_ba).getMessage()), false);
            Common.LogImpl("429491239", BA.ObjectToString(Common.LastException(_ba)), 0);
        }
        return "";
    }

    public static String _updatedb_v6(BA _ba, SQL _sqltempdatabase) throws Exception {
        // The third argument is the log colour; here it is green, while the other log calls pass
        // 0.
        Common.LogImpl("429229057", "UpdateDB_V6", Common.Colors.Green);
        try {
            // Raises every zero count to 1 so no row keeps solicitacoes at 0. The lines after it
            // then set rows 134 to 141 to 100000 and enable them. Ids are compared as quoted
            // strings.
            _sqltempdatabase.ExecNonQuery("UPDATE oracoes SET solicitacoes = 1 WHERE solicitacoes = 0");
            _sqltempdatabase.ExecNonQuery("UPDATE oracoes SET solicitacoes = 100000, isenable = 1 WHERE id = '134'");
            _sqltempdatabase.ExecNonQuery("UPDATE oracoes SET solicitacoes = 100000, isenable = 1 WHERE id = '135'");
            _sqltempdatabase.ExecNonQuery("UPDATE oracoes SET solicitacoes = 100000, isenable = 1 WHERE id = '136'");
            _sqltempdatabase.ExecNonQuery("UPDATE oracoes SET solicitacoes = 100000, isenable = 1 WHERE id = '137'");
            _sqltempdatabase.ExecNonQuery("UPDATE oracoes SET solicitacoes = 100000, isenable = 1 WHERE id = '138'");
            _sqltempdatabase.ExecNonQuery("UPDATE oracoes SET solicitacoes = 100000, isenable = 1 WHERE id = '139'");
            _sqltempdatabase.ExecNonQuery("UPDATE oracoes SET solicitacoes = 100000, isenable = 1 WHERE id = '140'");
            _sqltempdatabase.ExecNonQuery("UPDATE oracoes SET solicitacoes = 100000, isenable = 1 WHERE id = '141'");
            // This is inside the try, so version 6 is written only when every UPDATE succeeded.
            // After a failure the stored version stays as it was, and the next run of the sql2
            // upgrade takes the version-5 branch again.
            mostCurrent._dbUtilsModule._setversaodb(_ba, _sqltempdatabase, 6);
        }
        catch (Exception e) {
            (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence(Common.LastException(_ba).getMessage()), false);
            Common.LogImpl("429229071", BA.ObjectToString(Common.LastException(_ba)), 0);
        }
        return "";
    }

    /**
     * Runs the state machine synchronously until its first Sleep, resuming against processBA when
     * there is one.
     */
    public static void _atualizarbancodados(BA _ba) throws Exception {
        new ResumableSub_AtualizarBancoDados(null, _ba).resume(_ba.processBA != null ? _ba.processBA : _ba, null);
    }

    /**
     * State 0 reads sql1's version and sets the target to 4. State 1 either finishes through 12
     * when the versions match or dispatches in state 4. Stored versions 1, 2 and 3 have branches
     * (6, 8, 10). Any other mismatch, such as 0 or 5, goes straight to state 11 without changes.
     * Example: version 2 leads to state 8, which applies atualiza_v4.sql, records version 4 and
     * inserts the preces rows. State 11 then yields, state 13 re-reads the version, and states 12
     * and -1 end the sub.
     */
    public static class ResumableSub_AtualizarBancoDados extends BA.ResumableSub {
        int _currentdbversion = 0;
        int _dbversion = 0;
        BA _ba;

        public ResumableSub_AtualizarBancoDados(atualizadb parent, BA _ba) {
            this.parent = parent;
            this._ba = _ba;
        }
        atualizadb parent;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                switch (state) {
                    case -1:
                        return;

                    case 0:
                        this.state = 1;
                        _currentdbversion = 0;
                        _dbversion = 0;
                        _dbversion = mostCurrent._dbUtilsModule._getversaodb(_ba, mostCurrent._starterModule._sql1);
                        // The target is fixed at 4, which _executarscriptatualizacao writes in
                        // every branch.
                        _currentdbversion = 4;
                        break;

                    case 1:
                        this.state = 12;
                        if (_dbversion != _currentdbversion) {
                            this.state = 3;
                        }
                        break;

                    case 3:
                        this.state = 4;
                        break;

                    case 4:
                        this.state = 11;
                        switch (_dbversion) {
                            case 1:
                                this.state = 6;
                                break;
                            case 2:
                                this.state = 8;
                                break;
                            case 3:
                                this.state = 10;
                                break;
                        }
                        break;

                    // Version 1 is the only branch that first adds the minutos column before
                    // applying the version-4 script and the preces inserts.
                    case 6:
                        this.state = 11;
                        _updatedb_v2(_ba, mostCurrent._starterModule._sql1);
                        _executarscriptatualizacao(_ba, mostCurrent._starterModule._sql1, 4);
                        _updatedb_v3(_ba, mostCurrent._starterModule._sql1);
                        break;

                    case 8:
                        this.state = 11;
                        _executarscriptatualizacao(_ba, mostCurrent._starterModule._sql1, 4);
                        _updatedb_v3(_ba, mostCurrent._starterModule._sql1);
                        break;

                    case 10:
                        this.state = 11;
                        _executarscriptatualizacao(_ba, mostCurrent._starterModule._sql1, 4);
                        _updatedb_v3(_ba, mostCurrent._starterModule._sql1);
                        break;

                    case 11:
                        this.state = 12;
                        // Sleep registers this sub to be resumed, and the return hands control
                        // back. Execution continues at state 13 once the zero-length sleep
                        // elapses.
                        Common.Sleep(_ba, this, 0);
                        this.state = 13;
                        return;

                    case 12:
                        this.state = -1;
                        break;

                    case 13:
                        this.state = 12;
                        // Reads the version after the upgrade ran. The sub then ends through state
                        // 12 without comparing it again.
                        _dbversion = mostCurrent._dbUtilsModule._getversaodb(_ba, mostCurrent._starterModule._sql1);
                        break;
                }
            }
        }
    }

    /** Runs each statement of the asset script for the given version, then records that version. */
    public static String _executarscriptatualizacao(BA _ba, SQL _sql, int _versaoatualizar) throws Exception {
        List _listsql = null;
        int _i = 0;
        _listsql = new List();
        // The file name comes from the version number, so version 4 reads atualiza_v4.sql from the
        // assets. ReadList yields one item per line of that file, so each SQL statement must fit
        // on a single line.
        _listsql = Common.File.ReadList(Common.File.getDirAssets(), "atualiza_v" + BA.NumberToString(_versaoatualizar) + ".sql");
        // An empty file gives a limit of -1, so the loop is skipped but the version is still
        // recorded below.
        final int limit = _listsql.getSize() - 1;
        for (_i = 0; _i <= limit; _i++) {
            try {
                // Statements run on starter's sql1, while the version below is written to the _sql
                // argument.
                mostCurrent._starterModule._sql1.ExecNonQuery(BA.ObjectToString(_listsql.Get(_i)));
            }
            catch (Exception e) {
                (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
                // The catch is inside the loop, so a failing line is only logged and the loop goes
                // on to the next line.
                Common.LogImpl("429425672", BA.ObjectToString(Common.LastException(_ba)), 0);
            }
        }
        // Recorded after the loop whether or not any statement failed.
        mostCurrent._dbUtilsModule._setversaodb(_ba, _sql, _versaoatualizar);
        Common.LogImpl("429425677", "Database atualizado: " + BA.NumberToString(_versaoatualizar), 0);
        Common.ToastMessageShow(BA.ObjectToCharSequence("Database atualizado: " + BA.NumberToString(_versaoatualizar)), false);
        return "";
    }

    /**
     * There are no process globals to initialise, so this only returns an empty string.
     */
    public static String _process_globals() throws Exception {
        return "";
    }

    /**
     * Works like _atualizarbancodados but targets starter's sql2 and routes thrown exceptions to a
     * failure handler state.
     */
    public static void _atualizarbancodados2(BA _ba) throws Exception {
        new ResumableSub_AtualizarBancoDados2(null, _ba).resume(_ba.processBA != null ? _ba.processBA : _ba, null);
    }

    /**
     * catchState 13 is armed before the version is read, so a throw in states 3 to 10 lands in
     * state 13, which logs it and shows the failure toast. The target is 6, and only a stored
     * version of 5 upgrades. Every other path goes to state 10, sleeps 100 ms and then runs
     * through 15, 11, 14 and -1.
     */
    public static class ResumableSub_AtualizarBancoDados2 extends BA.ResumableSub {
        public ResumableSub_AtualizarBancoDados2(atualizadb parent, BA _ba) {
            this.parent = parent;
            this._ba = _ba;
        }
        atualizadb parent;
        int _dbversion = 0;
        int _currentdbversion = 0;
        BA _ba;

        @Override
        public void resume(BA ba, Object[] result) throws Exception {
            while (true) {
                try {
                    switch (state) {
                        case -1:
                            return;

                        case 0:
                            this.state = 1;
                            break;

                        case 1:
                            // State 14 is replaced at once by 3. The effect of this state is to
                            // arm the handler before any database call.
                            this.state = 14;
                            this.catchState = 13;
                            this.state = 3;
                            break;

                        case 3:
                            this.state = 4;
                            this.catchState = 13;
                            _dbversion = 0;
                            _currentdbversion = 0;
                            // The version is read from sql2, the same database _updatedb_v6
                            // changes below.
                            _dbversion = mostCurrent._dbUtilsModule._getversaodb(_ba, mostCurrent._starterModule._sql2);
                            Common.LogImpl("429163530", "DBVersion: " + BA.NumberToString(_dbversion), 0);
                            _currentdbversion = 6;
                            break;

                        case 4:
                            this.state = 11;
                            if (_dbversion != _currentdbversion) {
                                this.state = 6;
                            }
                            break;

                        case 6:
                            this.state = 7;
                            break;

                        case 7:
                            this.state = 10;
                            // Version 5 is the only value with a branch. Any other mismatch, such
                            // as 4, reaches state 10 without changes.
                            switch (_dbversion) {
                                case 5:
                                    this.state = 9;
                                    break;
                            }
                            break;

                        case 9:
                            this.state = 10;
                            // _updatedb_v6 catches its own SQL errors and shows its own toast, so
                            // those errors never reach state 13.
                            _updatedb_v6(_ba, mostCurrent._starterModule._sql2);
                            break;

                        case 10:
                            this.state = 11;
                            // After the 100 ms pause, the sub resumes at state 15, which leads
                            // through 11 and 14 to the end.
                            Common.Sleep(_ba, this, 100);
                            this.state = 15;
                            return;

                        case 11:
                            this.state = 14;
                            break;

                        case 13:
                            this.state = 14;
                            // The handler is cleared first, so an exception thrown while logging
                            // would propagate instead of re-entering state 13.
                            this.catchState = 0;
                            Common.LogImpl("429163542", BA.ObjectToString(Common.LastException(_ba)), 0);
                            Common.ToastMessageShow(BA.ObjectToCharSequence("Falha ao atualizar banco de dados!"), false);
                            break;

                        case 14:
                            this.state = -1;
                            this.catchState = 0;
                            break;

                        case 15:
                            this.state = 11;
                            break;
                    }
                }
                catch (Exception e) {
                    // A catchState of 0 means no handler is armed, so the exception goes to the
                    // caller. Otherwise the loop jumps to the handler state, and the exception is
                    // saved so LastException can return it there.
                    if (this.catchState == 0) {
                        throw e;
                    }
                    this.state = this.catchState;
                    (_ba.processBA == null ? _ba : _ba.processBA).setLastException(e);
                }
            }
        }
    }
}
