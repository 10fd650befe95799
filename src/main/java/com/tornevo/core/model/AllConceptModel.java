package com.tornevo.core.model;

public class AllConceptModel {
    private String concept_logo;
    private String concept_name;
    private String conceptid;

    public String getConcept_logo() {
        return concept_logo;
    }

    public String getConcept_name() {
        return concept_name;
    }

    public String getConceptid() {
        return conceptid;
    }
}
