package backend;

/**
 * Stand-in backend: the paths of the activity/ package's screens: pickers, interview lists, privacy, feedback.
 */
class Others {

    static void register(Backend b) {
    }
}
