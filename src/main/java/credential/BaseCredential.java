/*
 * Empty abstract subtype of AuthCredential that adds no members of its own.
 */
package credential;

public abstract class BaseCredential extends AuthCredential {}
