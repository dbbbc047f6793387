// Stand-in (Play In-App Review, a store service): minified name of the ReviewManager that
// ReviewManagerFactory.create returns; A = its service client (l5.e_2, which has no service).
package e6

class c_2(@JvmField val A: l5.e_2)
