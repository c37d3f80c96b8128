/*
 * Wraps failures of API calls in an unchecked exception, so callers need not declare or catch it;
 * the four constructors mirror those of RuntimeException.
 */
package br.eng.rod_ar.votofacil.net;

/**
 * Unchecked failure of an API call made through HttpOperations.
 */
public class APIException extends RuntimeException {
	private static final long serialVersionUID = 1L;

	public APIException() {
		super();
	}

	public APIException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public APIException(String detailMessage) {
		super(detailMessage);
	}

	public APIException(Throwable throwable) {
		super(throwable);
	}
}
