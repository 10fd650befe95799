// Stands in for Play services' Continuation that reads the token out of a finished request (imported from package tasks).
package tasks;

import java.io.IOException;

public interface TokenFetcher {
    Object readRegistrationId(TokenRequest task) throws IOException;
}
