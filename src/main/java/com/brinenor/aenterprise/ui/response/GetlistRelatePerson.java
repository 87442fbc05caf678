package com.brinenor.aenterprise.ui.response;

import java.util.ArrayList;

/**
 * A family-relation table with its persons.
 */
public class GetlistRelatePerson {
    private String tableName;
    private String tableType;
    private ArrayList<Persons> persons;

    public String getTableName() {
        return tableName;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public String getTableType() {
        return tableType;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public ArrayList<Persons> getPersons() {
        return persons;
    }

    public void setPersons(ArrayList<Persons> persons) {
        this.persons = persons;
    }
}
