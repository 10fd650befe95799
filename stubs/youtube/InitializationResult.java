// Stands in for the YouTube Player API's YouTubeInitializationResult (not published to Maven), as the code imports it from package youtube.
package youtube;

public enum InitializationResult {
}
