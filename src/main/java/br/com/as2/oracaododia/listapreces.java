package br.com.as2.oracaododia;

/** Module whose type is all the app uses. */
public class listapreces {
}
