/*
 * Plain holder for one row of the videos table, built by DatabaseHelper.getAllPaths. Its fields
 * are public and are also reachable through the getters and setters.
 */
package com.lanlevio.video.modelconverter.db;

public class dbModel {
    public int id;
    public String path;
    public int processing;
    public String timestamp;

    /**
     * The argument order (path, timestamp, id, processing) differs from the table's column order.
     */
    public dbModel(String path, String timestamp, int id, int processing) {
        this.path = path;
        this.timestamp = timestamp;
        this.id = id;
        this.processing = processing;
    }

    public int getId() {
        return this.id;
    }

    public String getPath() {
        return this.path;
    }

    public int getProcessing() {
        return this.processing;
    }

    public String getTimestamp() {
        return this.timestamp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setProcessing(int processing) {
        this.processing = processing;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
