/*
 * Implementations decide where the token goes; callers see only whether saving worked.
 */
package app.payment;

/** Stores a rotated pairing token; false when it could not be kept. */
public interface TokenStore {
    boolean saveToken(String token);
}
