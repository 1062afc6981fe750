// Stand-in for the B4X library code module B4XCollections; the app uses only its type.
package br.com.as2.oracaododia;

public class b4xcollections {
}
