/*
 * APIException subtype that HttpOperations.execute throws when a request fails with
 * SocketTimeoutException; every constructor passes straight to the matching APIException
 * constructor.
 */
package br.eng.rod_ar.votofacil.net;

public class APITimeoutException extends APIException {
	private static final long serialVersionUID = 1L;

	public APITimeoutException() {
		super();
	}

	public APITimeoutException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public APITimeoutException(String detailMessage) {
		super(detailMessage);
	}

	public APITimeoutException(Throwable throwable) {
		super(throwable);
	}
}
