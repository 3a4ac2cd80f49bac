/*
 * Wraps a single hardware status record for one vehicle, whose lighting, lock and whistle states
 * are plain ints set and read through accessors.
 */
package com.zalterix.fszl.data.entity_old;

public class CarStatusEntity {
    /**
     * Null until it is set, so callers reading the nested status must check it first.
     */
    private VehicleHardwareStatusBean vehicleHardwareStatus;

    public VehicleHardwareStatusBean getVehicleHardwareStatus() {
        return vehicleHardwareStatus;
    }

    public void setVehicleHardwareStatus(VehicleHardwareStatusBean vehicleHardwareStatus) {
        this.vehicleHardwareStatus = vehicleHardwareStatus;
    }

    /**
     * Static nested, so instances need no enclosing CarStatusEntity.
     */
    public static class VehicleHardwareStatusBean {
        private String uuid;
        private String vehicleUuid;
        /**
         * The state fields default to 0 when unset; no allowed values are checked here.
         */
        private int lighting;
        private int lock;
        private int whistle;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getVehicleUuid() {
            return vehicleUuid;
        }

        public void setVehicleUuid(String vehicleUuid) {
            this.vehicleUuid = vehicleUuid;
        }

        public int getLighting() {
            return lighting;
        }

        public void setLighting(int lighting) {
            this.lighting = lighting;
        }

        public int getLock() {
            return lock;
        }

        public void setLock(int lock) {
            this.lock = lock;
        }

        public int getWhistle() {
            return whistle;
        }

        public void setWhistle(int whistle) {
            this.whistle = whistle;
        }
    }
}
