package flc.ast.adapter;

/**
 * Categories by name, shown as the care articles are.
 */
public class ClassifyAdapter extends MaintenanceAdapter {
}
