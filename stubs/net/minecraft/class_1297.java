// Stand-in for Minecraft's Entity (class_1297): position, look, name, riding and removal.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public abstract class class_1297 {
    private static int nextId = 1;

    private final int id = nextId++;
    private final UUID uuid = UUID.randomUUID();
    private final class_1299<?> type;
    private final class_1937 world;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private class_2561 customName;
    private boolean sneaking;
    private boolean removed;
    private class_1297 vehicle;
    private final List<class_1297> passengers = new ArrayList<>();
    public boolean field_5960;

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        method_5693(new class_2945.class_9222(this));
    }

    protected void method_5693(class_2945.class_9222 builder) {
    }

    protected void method_5749(class_2487 nbt) {
    }

    protected void method_5652(class_2487 nbt) {
    }

    public class_2596<class_2602> method_18002(class_3231 entry) {
        return new class_2604(this, entry);
    }

    /**
     * Ticking does nothing in this stub, unlike Minecraft, where it runs the base entity tick.
     */
    public void method_5773() {
    }

    /** A right-click by the player; entities without an interaction pass. */
    public class_1269 method_5688(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    public int method_5628() {
        return id;
    }

    public UUID method_5667() {
        return uuid;
    }

    public class_1937 method_37908() {
        return world;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5859(double x, double y, double z) {
        method_5814(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49637(x, y, z);
    }

    public float method_36454() {
        return yaw;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void method_36457(float pitch) {
        this.pitch = pitch;
    }

    public class_238 method_5829() {
        double half = type.method_18386().width() / 2.0;
        return new class_238(x - half, y, z - half, x + half, y + type.method_18386().height(), z + half);
    }

    protected double eyeHeight() {
        return type.method_18386().height() * 0.85;
    }

    public class_243 method_33571() {
        return new class_243(x, y + eyeHeight(), z);
    }

    /** The unit vector the entity looks along, from its yaw and pitch. */
    public class_243 method_5828(float tickDelta) {
        double yawRad = Math.toRadians(yaw);
        double pitchRad = Math.toRadians(pitch);
        return new class_243(-Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public double method_5858(class_1297 other) {
        double dx = x - other.x;
        double dy = y - other.y;
        double dz = z - other.z;
        return dx * dx + dy * dy + dz * dz;
    }

    /**
     * Without a custom name, this gives the registry path as literal text, so a cow reads "cow",
     * where Minecraft uses the type's translated name.
     */
    public class_2561 method_5477() {
        if (customName != null) return customName;
        return class_2561.method_43470(class_7923.field_41177.method_10221(type).method_12832());
    }

    public void method_5665(class_2561 name) {
        this.customName = name;
    }

    /**
     * Does nothing here, while Minecraft records whether the name tag shows.
     */
    public void method_5880(boolean visible) {
    }

    public boolean method_5715() {
        return sneaking;
    }

    public void method_5660(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        removed = true;
        method_5848();
        for (class_1297 passenger : List.copyOf(passengers)) passenger.method_5848();
    }

    /**
     * Always mounts and returns true with no checks, while Minecraft can refuse a mount and return
     * false.
     */
    public boolean method_5804(class_1297 newVehicle) {
        method_5848();
        vehicle = newVehicle;
        newVehicle.passengers.add(this);
        method_5814(newVehicle.x, newVehicle.y, newVehicle.z);
        return true;
    }

    public void method_5848() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public class_1297 method_5854() {
        return vehicle;
    }

    public List<class_1297> method_5685() {
        return List.copyOf(passengers);
    }

    /**
     * Plays nothing in this stub.
     */
    public void method_5783(class_3414 sound, float volume, float pitch) {
    }

    @Override
    public String toString() {
        String line = "#" + id + " " + class_7923.field_41177.method_10221(type) + " \"" + method_5477().getString() + "\" at "
                + String.format("%.2f %.2f %.2f", x, y, z);
        return passengers.isEmpty() ? line : line + " rider #" + passengers.get(0).id;
    }
}
