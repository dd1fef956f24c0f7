package accessory;

/** One service profile of the accessory services description; name is its implementing class. */
public final class ServiceProfile {
    public final String name;
    public final String role;

    public ServiceProfile(String name, String role) {
        this.name = name;
        this.role = role;
    }
}
