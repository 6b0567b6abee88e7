package com.example.muheda.functionkit.netkit.params;

/**
 * Base of the request parameter sets (the type of a dispose's baseParams).
 */
public class BaseParams {
}
