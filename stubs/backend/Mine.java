package backend;

/**
 * Stand-in backend: the paths of the job seeker's mine tab: profile, resume, intentions, certification, interviews, records, settings.
 */
class Mine {

    static void register(Backend b) {
    }
}
