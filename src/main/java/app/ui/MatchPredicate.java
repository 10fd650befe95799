/*
 * A single Predicate2 runs one of two tests, chosen by kind at construction: kind 0 matches a
 * question's solution by id, and any other kind filters audio formats for a track selection
 * helper. source holds the object the test compares against and is cast according to kind.
 */
package app.ui;

import com.tornevo.core.model.TestQuestionModel;
import com.tornevo.core.model.TestQuestionSolutionModel;
import com.google.android.exoplayer2.Format;

import functions.Predicate2;
import tracks.TrackSelectionHelper;
import com.google.android.exoplayer2.util.Util;

public final class MatchPredicate implements Predicate2 {

    public final Object source;
    public final int kind;

    @Override
    public final boolean apply(Object obj) {
        switch (kind) {
            case 0:
                // Matches a solution to the question it belongs to
                TestQuestionModel question = (TestQuestionModel) source;
                TestQuestionSolutionModel solution = (TestQuestionSolutionModel) obj;
                int i = QuestionConstants.DEFAULT_INDEX;
                return solution.getId().equals(question.getQuestionId());
            default:
                // Accepts an audio format unless its channel count must be constrained and it cannot be spatialized
                TrackSelectionHelper helper = (TrackSelectionHelper) source;
                Format format = (Format) obj;
                // Holding the helper's lock makes parameters, ignoreChannelCount and spatializer
                // read as one consistent set.
                synchronized (helper.lock) {
                    // Example: with the constraint on, a 6-channel AAC format falls through and is
                    // rejected below SDK 32, while a 6-channel "audio/eac3" format there is
                    // accepted.
                    if (!helper.parameters.constrainAudioChannelCount || helper.ignoreChannelCount || format.channelCount <= 2) {
                        return true;
                    }
                    String mimeType = format.sampleMimeType;
                    boolean dolby = mimeType != null && (mimeType.equals("audio/eac3-joc") || mimeType.equals("audio/ac3")
                            || mimeType.equals("audio/ac4") || mimeType.equals("audio/eac3"));
                    if (dolby && (Util.SDK_INT < 32 || helper.spatializer == null || !helper.spatializer.supported)) {
                        return true;
                    }
                    return Util.SDK_INT >= 32 && helper.spatializer != null && helper.spatializer.supported
                            && helper.spatializer.isAvailable() && helper.spatializer.isEnabled()
                            && helper.spatializer.canSpatialize(helper.audioAttributes, format);
                }
        }
    }

    public MatchPredicate(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }
}
