// Stand-in for the B4X library service module HttpUtils2Service; the app uses only its type (httpjob makes its own requests).
package br.com.as2.oracaododia;

public class httputils2service {
}
