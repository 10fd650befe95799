// Stands in for Firebase Auth's MultiFactor (R8-renamed): the second factors an account has enrolled.
package multifactor;

import java.util.ArrayList;
import java.util.List;

import credential.JsonCredential;

public class MultiFactorInfo {
    public final List<JsonCredential> enrolledFactors = new ArrayList<>();

    public List<JsonCredential> getEnrolledFactors() {
        return enrolledFactors;
    }
}
