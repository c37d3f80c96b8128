/*
 * A checked exception whose fixed Portuguese message says a candidate number search needs at least
 * its first two digits.
 */
package br.eng.rod_ar.votofacil.business.exceptions;

public class NumberTooShortException extends Exception {

    public NumberTooShortException() {
        super("O número do candidado para busca deve ter pelo menos os dois primeiros dígitos!");
    }
}
