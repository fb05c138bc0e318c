package net.jaltemex.simplestudiomanager.model;

/**
 * Two uses: a staff-size option of the register form (key shown, id sent), and the reply of
 * index/register, whose user holds the new shop code and admin login.
 */
public class RegisterBean {
    private int code;
    private String message;
    private String key, id;
    private User user;

    public RegisterBean(String key, String id) {
        this.key = key;
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public String getId() {
        return id;
    }

    public User getUser() {
        return user;
    }

    @Override
    public String toString() {
        return key;
    }

    /**
     * The created login: shop code, user name and plain password.
     */
    public static class User {
        private String keynumber, username, password;

        public String getKeynumber() {
            return keynumber;
        }

        public String getUsername() {
            return username;
        }

        public String getPassword() {
            return password;
        }
    }
}
