// Stand-in: a library class named by app/dispatch/TypedDelegate.kt's library roles, which nothing in
// the app constructs (see the README). Only the members those lines use.
package tasks

/** The Play services Task, under the name TypedDelegate imports. */
typealias Task = app.tasks.Task
