/*
 * Wraps SiteDao's site insert, update and delete calls for Cantiere objects and returns SiteDao's
 * result unchanged. Each call logs its outcome under a tag built from the caller's name plus an
 * action label. Deletes and updates log zero affected rows as an error, and insert logs -1 as an
 * error. Callers must still check the returned value themselves.
 */
package it.melvevex.unixcantieri.cantieri.data;

import android.content.Context;
import android.util.Log;

import app.database.SiteDao;

import java.util.List;

public class CantiereDao {

    public static int deleteAllCantieri (Context appContext, List cantieriList, String callingActivity ) {
        // String.valueOf turns a null callingActivity into the text "null", so building the tag
        // never fails on a null caller name.
        StringBuilder b = new StringBuilder(String.valueOf(callingActivity)).append(" - Delete lista cantieri in lista");
        String dbgTag = b.toString();
        int result = SiteDao.deleteSites(appContext, cantieriList);
        // Zero rows is only logged as an error. The same 0 is returned, so the caller decides what
        // to do with it.
        if (result == 0) {
            Log.i(dbgTag, "Errore, righe cancellate: " + result);
        } else {
            Log.i(dbgTag, "Righe cancellate: " + result);
        }
        return result;
    }

    /** inserimento di un cantiere nel db
        */
    public static long insert (Context appContext, Cantiere cantiere, String callingActivity){
        StringBuilder b = new StringBuilder(String.valueOf(callingActivity)).append(" - Inserimento cantiere");
        String dbgTag = b.toString();
        long idCreated = SiteDao.addSite(appContext, cantiere);
        // -1 is the failure value here; any other value is logged as the new row id and returned.
        if(idCreated == -1) {
            Log.i(dbgTag, "Errore: " + idCreated);
        } else {
            Log.i(dbgTag, "ID: " + idCreated);
        }
        return idCreated;
    }

    /** modifica dei contenuti di un cantiere
        */
    public static int update (Context appContext, Cantiere cantiere, String callingActivity) {
        StringBuilder b = new StringBuilder(String.valueOf(callingActivity)).append(" - Update cantiere");
        String dbgTag = b.toString();
        int result = SiteDao.updateSite(appContext, cantiere);
        if (result == 0) {
            Log.i(dbgTag, "Errore, Righe aggiornate: " + result);
        } else {
            Log.i(dbgTag, "Righe aggiornate: " + result);
        }
        return result;
    }

    /** cancellazione di un cantiere
        */
    public static int delete (Context appContext, Cantiere cantiere, String callingActivity ) {
        StringBuilder b = new StringBuilder(String.valueOf(callingActivity)).append(" - Delete cantiere");
        String dbgTag = b.toString();
        int result = SiteDao.deleteSite(appContext, cantiere);
        if (result == 0) {
            Log.i(dbgTag, "Errore, righe cancellate: " + result);
        } else {
            Log.i(dbgTag, "Righe cancellate: " + result);
        }
        return result;
    }
}
