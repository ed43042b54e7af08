package admin.menu;

/**
 * The component interface of the admin menu (AdminMenuFragment). It declares nothing: the one AppComponent implements it,
 * and the fragment's base casts its component to it before reading the module.
 */
public interface AdminMenuComponent {
}
