/*
 * Three view filters for items: All, Stored and Craftable.
 */
package appeng.api.config;

public enum ViewItems {
	All, Stored, Craftable
}
