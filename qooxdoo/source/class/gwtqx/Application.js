/**
 * The bundle's application: it only starts the theme. It creates no root; the GWT module
 * creates the qooxdoo root itself once qooxdoo's loader reports that every class is ready.
 */
qx.Class.define("gwtqx.Application", {
  extend: qx.core.Object,
  implement: [qx.application.IApplication],

  members: {
    main() {
      qx.theme.manager.Meta.getInstance().initialize();
      window.gwtqxReady = true;
    },

    finalize() {},

    close() {},

    terminate() {}
  }
});
