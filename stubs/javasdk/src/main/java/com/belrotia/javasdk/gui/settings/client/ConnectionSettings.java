package com.belrotia.javasdk.gui.settings.client;

import com.belrotia.javasdk.api.validation.Preconditions;

/**
 * Stand-in for the SDK's settings of the connection to the checking server. The server is an
 * in-process stand-in without sign-in, so they hold only the user whose name the documents carry
 * as author.
 */
public final class ConnectionSettings {

    public static final class User {

        private final String username;

        public User(String username) {
            this.username = Preconditions.checkNotNull(username, "username should not be null");
        }

        public String getUsername() {
            return username;
        }
    }

    private final User user;

    public ConnectionSettings(User user) {
        this.user = Preconditions.checkNotNull(user, "user should not be null");
    }

    public User getUser() {
        return user;
    }
}
