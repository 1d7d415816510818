// Stand-in of the app's backend: app-wide endpoints (the current app version). Not part of the app.
package backend;

/** member/version: the current version, as CheckUpdatePost.DataBean reads it (store object "version"). */
final class AppRoutes implements Area {

    @Override
    public void register(Backend backend) {
        Store store = backend.store();
        backend.api("member/version", request -> Reply.ok("获取成功", store.object("version")));
    }
}
