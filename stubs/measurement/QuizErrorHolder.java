// Stands in for Firebase Analytics' leveled logger (imported from package measurement): hands each line to android.util.Log.
package measurement;

import android.util.Log;

public class QuizErrorHolder {
    public final Host host = new Host();

    public static class Host {
        private final Logs logs = new Logs();

        public Logs logs() {
            return logs;
        }
    }

    public static class Logs {
        public final Level levelOne = new Level(Log.VERBOSE);
        public final Level levelTwo = new Level(Log.DEBUG);
        public final Level levelTwoPrimary = new Level(Log.DEBUG);
        public final Level levelTwoSecondary = new Level(Log.DEBUG);
        public final Level levelFour = new Level(Log.WARN);
        public final Level levelFive = new Level(Log.ERROR);
        public final Level levelFivePrimary = new Level(Log.ERROR);
        public final Level levelFiveSecondary = new Level(Log.ERROR);
        public final Level defaultLevel = new Level(Log.INFO);
    }

    public static class Level {
        public final int priority;

        public Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", String.valueOf(message));
        }

        public void log(String message, Object first) {
            Log.println(priority, "FA", message + " " + first);
        }

        public void log(String message, Object first, Object second) {
            Log.println(priority, "FA", message + " " + first + " " + second);
        }

        public void log(String message, Object first, Object second, Object third) {
            Log.println(priority, "FA", message + " " + first + " " + second + " " + third);
        }
    }
}
