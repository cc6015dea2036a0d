package backend;

/**
 * Stand-in backend: the paths of the messages tab and chat: applications, communications, offers, interviews, system messages.
 */
class Messages {

    static void register(Backend b) {
    }
}
