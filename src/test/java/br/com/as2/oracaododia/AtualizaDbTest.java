package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AtualizaDbTest {
    @Test
    public void upgradesTheUserDatabaseFromVersion1To4Once() throws Exception {
        AppHost.giveNames();
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(AppHost.internal(AppHost.USER_DB), null)) {
            db.execSQL("CREATE TABLE diario (data TEXT)");
            db.setVersion(1);
        }
        AppHost.startStarter();
        main m = AppHost.launch(main.class).get();
        atualizadb._atualizarbancodados(m.activityBA);
        AppHost.idle(0);
        assertTrue(dbutils._colunaexiste(m.activityBA, starter._sql1, "diario", "minutos"));
        assertEquals(4, dbutils._getversaodb(m.activityBA, starter._sql1));
        assertEquals("2", starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM preces WHERE titulo = 'Pai Nosso' AND fonte = 'Mateus 6:9-13'"));
        atualizadb._atualizarbancodados(m.activityBA);
        AppHost.idle(0);
        assertEquals("2", starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM preces"));
    }
}
