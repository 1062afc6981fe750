/*
 * Builds a version 1 user database by hand and opens the minuto screen, so the app upgrades it. It
 * then checks the new minutos column, version 4 and the two Pai Nosso prayers, that a minute of
 * prayer is saved, and that a second upgrade run adds no rows.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AtualizaDbTest {
    /** Opening main upgrades a version 1 user database to 4, where a finished minute is saved. */
    @Test
    public void mainUpgradesTheUserDatabaseFromVersion1To4Once() throws Exception {
        AppHost.giveNames();
        // Opened directly rather than through AppHost.userDb, whose diario table already has
        // minutos; here diario has only data, as at version 1.
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(AppHost.internal(AppHost.USER_DB), null)) {
            db.execSQL("CREATE TABLE diario (data TEXT)");
            db.execSQL("INSERT INTO diario (data) VALUES (?)", new Object[] {MinutoTest.today()});
            db.setVersion(1);
        }
        minuto a = MinutoTest.open();
        assertTrue(dbutils._colunaexiste(a.activityBA, starter._sql1, "diario", "minutos"));
        assertEquals(4, dbutils._getversaodb(a.activityBA, starter._sql1));
        assertEquals("2", starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM preces WHERE titulo = 'Pai Nosso' AND fonte = 'Mateus 6:9-13'"));
        AppHost.idle(61000);
        assertEquals("1", MinutoSaveTest.minutes(MinutoTest.today()));
        atualizadb._atualizarbancodados(a.activityBA);
        AppHost.idle(0);
        assertEquals("2", starter._sql1.ExecQuerySingleResult("SELECT count(*) FROM preces"));
    }
}
