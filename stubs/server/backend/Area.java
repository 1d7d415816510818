// Stand-in of the app's backend: the list of endpoint areas. Not part of the app.
package backend;

/** One area of the backend registers its routes; every area is listed here, once. */
public interface Area {

    Area[] ALL = {
            new AppRoutes(),
            new AccountRoutes(),
            new MainRoutes(),
            new HomeRoutes(),
            new MeRoutes(),
            new TenderRoutes(),
            new MedicalRoutes(),
            new ReportRoutes(),
    };

    void register(Backend backend);
}
