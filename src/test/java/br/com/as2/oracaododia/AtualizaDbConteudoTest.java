/*
 * Seeds a version 5 content database, opens main and checks the upgrade to version 6: rows 134 and
 * 141 get 100000 requests and are enabled, row 1 goes from 0 to 1 and row 2 keeps 7.
 */
package br.com.as2.oracaododia;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AtualizaDbConteudoTest {
    @Test
    public void mainUpgradesTheContentDatabaseFromVersion5To6Once() throws Exception {
        AppHost.giveNames();
        try (SQLiteDatabase db = AppHost.contentDb()) {
            db.execSQL("INSERT INTO oracoes (id, solicitacoes, isenable) VALUES (1, 0, 1), (2, 7, 1), (134, 0, 0), (141, 3, 0)");
            db.setVersion(5);
        }
        main m = AppHost.startMain();
        AppHost.idle(100);
        assertEquals("1:1 2:7 134:100000 141:100000 ", rows());
        assertEquals("2", starter._sql2.ExecQuerySingleResult("SELECT sum(isenable) FROM oracoes WHERE id IN ('134', '141')"));
        assertEquals(6, dbutils._getversaodb(m.activityBA, starter._sql2));
        // Zeroing row 1 and running the upgrade again shows that, once the version is 6, it leaves
        // row 1 at 0 instead of raising it to 1 as on the first run.
        starter._sql2.ExecNonQuery("UPDATE oracoes SET solicitacoes = 0 WHERE id = '1'");
        atualizadb._atualizarbancodados2(m.activityBA);
        AppHost.idle(100);
        assertEquals("1:0 2:7 134:100000 141:100000 ", rows());
    }

    private static String rows() {
        return starter._sql2.ExecQuerySingleResult("SELECT group_concat(id || ':' || solicitacoes, ' ') || ' ' FROM oracoes");
    }
}
